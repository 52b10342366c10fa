/*
 * Drives real repository calls against the Backend and checks the state in the BaseResp that each
 * call ends with. Every test first makes sure the Backend is running and resets it. call runs one
 * suspend request with a fresh StateLiveData and blocks until it returns. It then idles the main
 * looper so that the value has landed before it is read.
 */
package com.lormetor.common.net

import android.os.Looper
import com.selvidex.cunlintao.repository.GoodAndOrderRep
import com.selvidex.cunlintao.repository.LoginAndUserInfoRep
import com.selvidex.cunlintao.ui.login.bean.AreaBean
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.Backend

/**
 * Each state that executeResp gives a repository call against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class BaseRepositoryTest {

    private val userRep = LoginAndUserInfoRep()

    @Before
    fun startBackend() {
        Backend.startOnce().reset()
    }

    @After
    fun keepBackendRunning() {
        // The Backend is started again after each test, so the test that stops it does not leave
        // it stopped for the next one.
        Backend.startOnce()
    }

    private fun <T> call(request: suspend (StateLiveData<T>) -> Unit): BaseResp<T> {
        val state = StateLiveData<T>()
        runBlocking { request(state) }
        // A value set with postValue only lands once the main looper runs, so without this idle
        // the value could still be null here.
        shadowOf(Looper.getMainLooper()).idle()
        // The !! fails the test if the repository never set any state on the live data.
        return state.value!!
    }

    @Test
    fun successCarriesTheData() {
        val resp = call<MutableList<AreaBean>> { userRep.get_area("", it) }
        assertEquals(DataState.state_success, resp.dataState)
        assertEquals(listOf("北京市", "河北省"), resp.data!!.map { it.name })

        val category = call { GoodAndOrderRep().goods_showlist(it) }
        assertEquals(DataState.state_success, category.dataState)
        assertEquals("生鲜果蔬", category.data!!.categorydata[0].name)
    }

    @Test
    fun anEmptyListIsEmpty() {
        // For this code the Backend answers with an empty list, which comes back as state_empty
        // rather than as a success with no rows.
        val resp = call<MutableList<AreaBean>> { userRep.get_area("110105001001", it) }
        assertEquals(DataState.state_empty, resp.dataState)
    }

    @Test
    fun aRefusalKeepsTheServersMessage() {
        val resp = call { userRep.send_sms("12345", "login", it) }
        assertEquals(DataState.state_server_failed, resp.dataState)
        assertEquals("手机号格式不正确", resp.msg)
    }

    @Test
    fun anUnreachableBackendIsAnOtherError() {
        // With the Backend stopped, the request fails before any response arrives; that failure
        // maps to state_other_error, and no data is kept.
        Backend.stopRunning()
        val resp = call<MutableList<AreaBean>> { userRep.get_area("", it) }
        assertEquals(DataState.state_other_error, resp.dataState)
        assertNull(resp.data)
    }
}
