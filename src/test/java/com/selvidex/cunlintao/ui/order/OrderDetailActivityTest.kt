/*
 * Robolectric tests of the order detail screen against the local backend. Each test resets the
 * backend, logs in the villager and places an order through OrderListActivityTest's companion
 * helpers. It then opens my orders and taps a button on the first row of one tab, and builds the
 * detail from the intent that tap started. The tests read the detail's views, tap its payment or
 * cancel controls, and check the toasts and the status statusOf reads back.
 */
package com.selvidex.cunlintao.ui.order

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.logIn
import com.selvidex.cunlintao.row
import com.selvidex.cunlintao.ui.order.OrderListActivityTest.Companion.VILLAGER
import com.selvidex.cunlintao.ui.order.OrderListActivityTest.Companion.call
import com.selvidex.cunlintao.ui.order.OrderListActivityTest.Companion.confirm
import com.selvidex.cunlintao.ui.order.OrderListActivityTest.Companion.openOrders
import com.selvidex.cunlintao.ui.order.OrderListActivityTest.Companion.placeOrder
import com.selvidex.cunlintao.ui.order.OrderListActivityTest.Companion.placeShippedOrder
import com.selvidex.cunlintao.ui.order.OrderListActivityTest.Companion.row
import com.selvidex.cunlintao.ui.order.OrderListActivityTest.Companion.rows
import com.selvidex.cunlintao.ui.order.OrderListActivityTest.Companion.statusOf
import com.selvidex.cunlintao.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.backend.Backend

/**
 * J28 an order's detail with its logistics, J29 paying a pending order (the payments answer unpaid)
 * and J30 cancelling it from the detail.
 */
@RunWith(RobolectricTestRunner::class)
class OrderDetailActivityTest {

    @Before
    fun startBackend() {
        // One backend serves every test, and reset returns it to its seeded data so that orders
        // placed by an earlier test do not show here.
        val backend = Backend.startOnce()
        backend.reset()
        logIn(backend, VILLAGER)
    }

    /** Opens the detail of the first order of a tab through the given button of its row. */
    private fun openDetail(entry: Int, tab: Int, button: Int): OrderDetailActivity {
        // entry is the personal centre's view id that opens my orders, tab is the pager index and
        // button is the view tapped on that tab's first row, which holds the order just placed.
        val list = openOrders(entry).get()
        waitUntil("the orders") { rows(list, tab) > 0 }
        row(list, tab, 0).findViewById<View>(button).performClick()
        // The detail is built from the intent the row's tap recorded on the list, because
        // Robolectric does not start it by itself.
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // until it loads, LoadSir's loading view stands in the detail's place
        waitUntil("the detail") { detail.findViewById<TextView?>(R.id.tvOrderCode)?.text?.isNotEmpty() == true }
        return detail
    }

    @Test
    fun theDetailShowsTheDeliveryAndItsLogistics() {
        placeShippedOrder()
        // Tab 3 lists orders on their way, where the shipped order with status 6 appears.
        val detail = openDetail(R.id.clOrderDsh, 3, R.id.tvseeOrderDetail)
        assertEquals("惠农经理配送中", detail.findViewById<TextView>(R.id.tvTitle).text)
        assertEquals("李四 13800000002", detail.findViewById<TextView>(R.id.tvAdressName).text)
        assertEquals("顺丰速运", detail.findViewById<TextView>(R.id.tvExpressCompany).text)
        assertEquals("SF1234567890", detail.findViewById<TextView>(R.id.tvExpressCode).text)
        waitUntil("the logistics") { detail.findViewById<View>(R.id.llLogistics).visibility == View.VISIBLE }
        val logistics = detail.findViewById<RecyclerView>(R.id.rvLogistics)
        // All three placed traces show, and row 0 holds the last one of the placed list, so the
        // detail puts the newest trace first.
        assertEquals(3, logistics.adapter!!.itemCount)
        assertEquals("惠农经理张三正在为您配送", logistics.row(0, 1080, 2000).findViewById<TextView>(R.id.tvContent).text)
        // The pending order's bottom bar stays hidden for an order out for delivery.
        assertEquals(View.GONE, detail.findViewById<View>(R.id.llBottomDfk).visibility)
    }

    @Test
    fun payingAPendingOrderLeavesItUnpaidWhenThePaymentIsNotMade() {
        val order = placeOrder("1")
        val detail = openDetail(R.id.clOrderDfk, 1, R.id.tvPay)
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.llChoosePayType).visibility)
        detail.findViewById<View>(R.id.llPayByZhifubao).performClick()
        detail.findViewById<View>(R.id.tvPayNow).performClick()
        // The payment answers unpaid, so the order keeps status 0.
        waitUntil("Alipay's answer") { ShadowToast.getTextOfLatestToast() == "支付失败！" }
        assertEquals(0, statusOf(order))

        Thread.sleep(1600)
        detail.findViewById<View>(R.id.llPayByWeixin).performClick()
        detail.findViewById<View>(R.id.tvPayNow).performClick()
        // WeChat only gets as far as this toast, and afterwards the status is still 0 and the
        // detail is still open.
        waitUntil("WeChat's request") { ShadowToast.getTextOfLatestToast() == "正在调起支付..." }
        assertEquals(0, statusOf(order))
        assertTrue(!detail.isFinishing)
    }

    @Test
    fun cancellingFromTheDetailClosesIt() {
        val order = placeOrder("1")
        val detail = openDetail(R.id.clOrderDfk, 1, R.id.tvseeOrderDetail)
        detail.findViewById<View>(R.id.tvCancelOrder).performClick()
        confirm("您确认要取消该订单吗？")
        waitUntil("the cancel") { ShadowToast.getTextOfLatestToast() == "订单取消成功！" }
        assertTrue(detail.isFinishing)
        // -1 is the status the backend gives a cancelled order.
        assertEquals(-1, statusOf(order))
    }

    @Test
    fun payingAnOrderCancelledMeanwhileShowsTheRefusal() {
        val order = placeOrder("1")
        val detail = openDetail(R.id.clOrderDfk, 1, R.id.tvPay)
        // The order is deleted at the backend while the detail is open, so the pay tap meets an
        // order that can no longer be paid and the backend's refusal comes back as the toast.
        call("order/del_order", "user_id" to "2", "id" to order)
        detail.findViewById<View>(R.id.tvPayNow).performClick()
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "订单已支付或已取消" }
        assertEquals(-1, statusOf(order))
    }
}
