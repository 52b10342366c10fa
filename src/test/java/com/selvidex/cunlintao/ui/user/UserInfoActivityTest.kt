/*
 * Robolectric tests of editing the villager's own info, with the test account whose backend users
 * record has id 2. openFromPersonalCentre opens the personal centre, clicks into UserInfoActivity
 * through the queued intent, and waits until the loaded name shows. It also returns the centre's
 * view, so a test can see that view update after a save. Changes go through the shared pickImage
 * and chooseArea helpers, and results are checked both on screen and in the backend record.
 */
package com.selvidex.cunlintao.ui.user

import android.view.View
import android.widget.TextView
import com.lormetor.view_bussiness.CommonEditLayout
import com.lormetor.view_bussiness.CommonSelectLayout
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.logIn
import com.selvidex.cunlintao.ui.login.chooseArea
import com.selvidex.cunlintao.ui.login.pickImage
import com.selvidex.cunlintao.ui.main_fragments.openPersonalCentre
import com.selvidex.cunlintao.ui.main_fragments.personalCentre
import com.selvidex.cunlintao.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.backend.Backend

/**
 * J8 (and J7's refresh on change_userinfo): the villager opens my info from the personal centre,
 * changes avatar, name and address, and saves; the personal centre follows.
 */
@RunWith(RobolectricTestRunner::class)
class UserInfoActivityTest {

    private lateinit var backend: Backend

    @Before
    fun startBackend() {
        backend = Backend.startOnce()
        backend.reset()
        logIn(backend, "13800000002")
    }

    /**
     * Both helpers read the custom layouts: field gives the edit layout, and choice gives the text
     * a select layout shows.
     */
    private fun field(info: UserInfoActivity, id: Int) = info.findViewById<CommonEditLayout>(id)

    private fun choice(info: UserInfoActivity, id: Int) = info.findViewById<CommonSelectLayout>(id).tvContent.text.toString()

    private fun openFromPersonalCentre(): Pair<View, UserInfoActivity> {
        val main = openPersonalCentre()
        val centre = personalCentre(main)
        centre.findViewById<View>(R.id.llUserInfo).performClick()
        val info = Robolectric.buildActivity(UserInfoActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Waiting on the name means the info has loaded before any other field is read.
        waitUntil("my info") { field(info, R.id.editLayoutName).etContent.text.toString() == "李四" }
        return centre to info
    }

    @Test
    fun changedInfoIsSavedAndThePersonalCentreFollows() {
        val (centre, info) = openFromPersonalCentre()
        assertEquals("13800000002", field(info, R.id.editLayoutPhone).etContent.text.toString())
        assertEquals("幸福村", choice(info, R.id.selectLayoutAdress))
        assertEquals("张三", field(info, R.id.editLayoutManager).etContent.text.toString())
        // The area field is hidden for this account.
        assertEquals(View.GONE, field(info, R.id.editLayoutArea).visibility)
        assertEquals("暂未绑定", choice(info, R.id.selectLayoutBankcard))

        pickImage(info, info.findViewById(R.id.llChooseAvatar))
        // The activity keeps the avatar as a full URL, while the saved record holds only the path,
        // as checked below.
        waitUntil("the avatar upload") { info.mAvatar == "http://127.0.0.1:8686/uploads/upload1.png" }
        field(info, R.id.editLayoutName).etContent.setText("李小四")
        info.findViewById<View>(R.id.selectLayoutAdress).performClick()
        // Positions 0,0,0,0,1 choose one entry at each of the five levels, giving the village
        // checked on the next line.
        chooseArea(info, 0, 0, 0, 0, 1)
        waitUntil("the address") { choice(info, R.id.selectLayoutAdress) == "北京市-北京市辖区-朝阳区-幸福镇-东湖村" }
        info.findViewById<View>(R.id.btnSave).performClick()

        // The centre view was taken before the edit and is not rebuilt, so the new name showing
        // there means the save refreshed it.
        waitUntil("the personal centre") { centre.findViewById<TextView>(R.id.tvUserName).text == "李小四" }
        val user = backend.record("users", "id", "2")!!
        assertEquals("李小四", user.get("realname").asString)
        assertEquals("/uploads/upload1.png", user.get("avatar").asString)
        // vid takes the chosen village's code, and zhuzhi takes its name.
        assertEquals("110105001002", user.get("vid").asString)
        assertEquals("东湖村", user.get("zhuzhi").asString)
    }

    @Test
    fun aRefusedChangeShowsTheReasonAndKeepsTheInfo() {
        val (_, info) = openFromPersonalCentre()
        // 13800000001 belongs to another account, so the save is refused and the record keeps its
        // old number.
        field(info, R.id.editLayoutPhone).etContent.setText("13800000001")
        info.findViewById<View>(R.id.btnSave).performClick()
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "手机号已被使用" }
        assertEquals("13800000002", backend.record("users", "id", "2")!!.get("mobile").asString)
    }
}
