/*
 * Checks the add-card form's checks in order: each save shows a toast for the first field still
 * missing, holder, number and then bank. Once all three are filled, an eight-digit card number
 * reaches the backend and is refused; the refusal is shown, the screen stays open and no card is
 * stored for user 1.
 */
package com.selvidex.cunlintao.ui.shop_mall.bankcard

import android.view.View
import com.lormetor.view_bussiness.CommonEditLayout
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.logIn
import com.selvidex.cunlintao.ui.login.clickAgain
import com.selvidex.cunlintao.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stub.backend.Backend

/**
 * J10: adding a bank card asks for the holder, the number and the bank, and shows why the backend refuses a card.
 */
@RunWith(RobolectricTestRunner::class)
class BankCardAddActivityTest {

    private lateinit var backend: Backend

    @Before
    fun startBackend() {
        backend = Backend.startOnce()
        backend.reset()
        logIn(backend, "13800000001")
    }

    @Test
    fun eachFieldIsAskedForAndABadNumberIsRefused() {
        val add = openAddFrom(Robolectric.buildActivity(BankCardListActivity::class.java).setup().get())
        val save = add.findViewById<View>(R.id.btnSave)
        save.performClick()
        assertEquals("请输入持卡人姓名", ShadowToast.getTextOfLatestToast())
        add.findViewById<CommonEditLayout>(R.id.editLayoutName).etContent.setText("张三")
        // Every later click on save goes through clickAgain, and each is followed by the toast for
        // the next missing field.
        clickAgain(save)
        assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast())
        add.findViewById<CommonEditLayout>(R.id.editLayoutCardNum).etContent.setText("62218800")
        clickAgain(save)
        assertEquals("请选择开户行", ShadowToast.getTextOfLatestToast())
        chooseBank(add, 0)
        clickAgain(save)
        // This refusal comes back from the backend, so it is waited for instead of read at once as
        // the form's toasts are.
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "银行卡号格式不正确" }
        assertFalse(add.isFinishing)
        assertNull(backend.record("bankcards", "user_id", "1"))
    }
}
