/*
 * Tests editing a customer's name and phone from the reward application screen. Setup opens the
 * application for 李四, then opens ChangeCustomerInfoActivity through that screen's right-hand
 * button. After a save, the test checks that the new values appear on the application screen and
 * in the customer list, and that a search on the old phone finds nothing.
 */
package com.selvidex.cunlintao.ui.pc_huinong.customerm

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.row
import com.selvidex.cunlintao.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stub.backend.Backend

/**
 * J58: from the reward application the area manager corrects a customer's name and phone.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeCustomerInfoActivityTest {

    /**
     * The customer list stays open under the application screen. The first test reads the changed
     * row from it.
     */
    private lateinit var customers: CustomerManagementActivity
    /**
     * The application screen is kept to check that it shows the new name and phone without being
     * reopened.
     */
    private lateinit var apply: CMApplyRewardActivity
    private lateinit var screen: ChangeCustomerInfoActivity

    @Before
    fun openForLiSi() {
        Backend.startOnce().reset()
        openApplyRewardForLiSi().let { customers = it.first; apply = it.second }
        // The application screen's right-hand title button opens the edit screen.
        apply.findViewById<View>(R.id.tvRight).performClick()
        screen = startNext(apply) as ChangeCustomerInfoActivity
    }

    /**
     * Fills both fields, then submits with `tap` so that local validation toasts can be read
     * straight away.
     */
    private fun save(name: String, phone: String) {
        screen.findViewById<EditText>(R.id.etUserName).setText(name)
        screen.findViewById<EditText>(R.id.etUserPhone).setText(phone)
        screen.findViewById<View>(R.id.btnSave).tap()
    }

    @Test
    fun theNewNameAndPhoneReachTheApplicationTheListAndTheBackend() {
        assertEquals("李四", screen.text(R.id.etUserName))
        save("李思", "13800000009")
        waitUntil("the change") { screen.isFinishing }
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast())
        // After the edit screen finishes, the application screen already shows the new name and
        // phone.
        assertEquals("李思", apply.getMBinding().selectLayoutName.tvContent.text.toString())
        assertEquals("13800000009", apply.getMBinding().editLayoutPhone.etContent.text.toString())
        val list = customers.findViewById<RecyclerView>(R.id.recyclerView)
        // The list row uses the same name-spaces-phone layout as before the edit, now with the
        // changed values.
        assertEquals("李思       13800000009", list.row(0).findViewById<TextView>(R.id.tvNamePhone).text.toString())

        customers.findViewById<EditText>(R.id.etContent).setText("13800000002")
        customers.findViewById<View>(R.id.tvSearch).performClick()
        // A search on the old phone returns no customers. This shows the change was stored by the
        // backend, not only shown on screen.
        waitUntil("the old phone to be gone") { customers.dataList.isEmpty() }
    }

    @Test
    fun nameAndPhoneAreRequiredAndThePhoneMustBeFree() {
        // Name is checked before phone, so each call with one empty field produces its own toast.
        save("", "13800000002")
        assertEquals("请输入客户姓名", ShadowToast.getTextOfLatestToast())
        save("李四", "")
        assertEquals("请输入客户手机号", ShadowToast.getTextOfLatestToast())
        // 13800000001 is the number 张三 logs in with in openManagerTool. The backend refuses it as
        // already in use, and the screen stays open.
        save("李四", "13800000001")
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "该手机号已被使用" }
        assertFalse(screen.isFinishing)
    }
}
