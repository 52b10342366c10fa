/*
 * Robolectric tests of the screen where the area manager sends refunded goods back by express.
 * Setup resets the backend and opens the area order screen on its refund tab. It taps the refund
 * detail of seed order 2, then taps that detail's send-back button to reach this screen. send
 * fills the courier number, goods count and box count and taps sure, after chooseCompany has
 * picked a company.
 */
package com.selvidex.cunlintao.ui.pc_huinong.areaorder

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.row
import com.selvidex.cunlintao.ui.pc_huinong.customerm.openManagerTool
import com.selvidex.cunlintao.ui.pc_huinong.customerm.startNext
import com.selvidex.cunlintao.ui.pc_huinong.customerm.tap
import com.selvidex.cunlintao.ui.pc_huinong.customerm.text
import com.selvidex.cunlintao.ui.pc_huinong.productm.chooseCompany
import com.selvidex.cunlintao.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.backend.Backend

/**
 * J69: for a refund that was passed, the area manager sends the goods back to the shop by express.
 */
@RunWith(RobolectricTestRunner::class)
class RefundDeliverActivityTest {

    private lateinit var screen: RefundDeliverActivity
    /**
     * This is kept from setup so the same send-back can be opened a second time after the first
     * one succeeds.
     */
    private lateinit var sendBack: Intent

    @Before
    fun open() {
        Backend.startOnce().reset()
        val orders = openManagerTool(R.id.llAreaOrder) as AreaOrderManagementActivity
        // the passed refund (seed order 2, line 2): the refund tab's row opens its detail, whose 寄回 button opens this
        // (the order detail never shows its item's send-back button)
        val pager = orders.findViewById<ViewPager>(R.id.veiwpager)
        pager.currentItem = 5
        val refunds = (pager.adapter as FragmentStatePagerAdapter).getItem(5) as AreaOrderListFragment
        waitUntil("the refunds") { refunds.dataList.any { it.order_id == "2" } }
        // The row index comes from the fragment's data, so the tap lands on order 2 wherever it
        // sits in the list.
        refunds.view!!.findViewById<RecyclerView>(R.id.recyclerView).row(refunds.dataList.indexOfFirst { it.order_id == "2" })
            .findViewById<View>(R.id.tvRefundDetail).performClick()
        val detail = startNext(orders)
        waitUntil("the refund detail") { detail.findViewById<View?>(R.id.btnSendBack)?.visibility == View.VISIBLE }
        detail.findViewById<View>(R.id.btnSendBack).tap()
        sendBack = shadowOf(detail).nextStartedActivity
        screen = Robolectric.buildActivity(RefundDeliverActivity::class.java, sendBack).setup().get()
    }

    private fun send(number: String, goods: String, boxes: String) {
        screen.findViewById<EditText>(R.id.etCourierNumber).setText(number)
        screen.findViewById<EditText>(R.id.etGoodsNumber).setText(goods)
        screen.findViewById<EditText>(R.id.etBoxsNumber).setText(boxes)
        screen.findViewById<View>(R.id.tvSure).tap()
    }

    @Test
    fun theGoodsGoBackOnce() {
        // The screen is ready once the consignor's name has loaded.
        waitUntil("the sender and receiver") { screen.text(R.id.tvConsignorName) == "张三" }
        assertEquals("13800000001", screen.text(R.id.tvConsigneePhone))
        chooseCompany(screen, 1)
        send("ZT7788", "1", "1")
        // A successful send finishes the screen and toasts 发货成功！.
        waitUntil("the sending") { screen.isFinishing }
        assertEquals("发货成功！", ShadowToast.getTextOfLatestToast())

        // the same button again, before the refund detail has refreshed
        screen = Robolectric.buildActivity(RefundDeliverActivity::class.java, sendBack).setup().get()
        chooseCompany(screen, 1)
        send("ZT7788", "1", "1")
        // The backend refuses the second send, and its refusal comes back as the toast.
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "退款申请未通过或商品已寄回" }
    }

    @Test
    fun everyFieldIsRequiredAndTheCountMustFit() {
        // The checks run in order: company, courier number, goods count, then boxes. Each missing
        // field toasts at once, so no wait is needed between the steps.
        send("", "", "")
        assertEquals("请选择物流公司", ShadowToast.getTextOfLatestToast())
        chooseCompany(screen, 0)
        send("", "1", "1")
        assertEquals("请输入快递单号", ShadowToast.getTextOfLatestToast())
        send("SF1", "", "1")
        assertEquals("请输入退货商品件数", ShadowToast.getTextOfLatestToast())
        send("SF1", "1", "")
        assertEquals("请输入箱数", ShadowToast.getTextOfLatestToast())
        // With every field filled, 5 goods in 1 box is refused as a wrong count, and the screen
        // stays open.
        send("SF1", "5", "1")
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "退货数量或箱数不正确" }
        assertFalse(screen.isFinishing)
    }
}
