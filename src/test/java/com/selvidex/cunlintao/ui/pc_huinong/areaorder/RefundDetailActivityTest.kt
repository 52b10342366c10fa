/*
 * A Robolectric test of the refund detail reached from my orders. It places a paid order and
 * cancels it at the backend so that a refund request exists. It then opens my orders on the refund
 * tab and taps the refund detail of the first row. It checks the refund's state, reason, goods and
 * hidden send-back button, then copies the refund number to the clipboard.
 */
package com.selvidex.cunlintao.ui.pc_huinong.areaorder

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.logIn
import com.selvidex.cunlintao.ui.order.OrderListActivityTest.Companion.VILLAGER
import com.selvidex.cunlintao.ui.order.OrderListActivityTest.Companion.call
import com.selvidex.cunlintao.ui.order.OrderListActivityTest.Companion.openOrders
import com.selvidex.cunlintao.ui.order.OrderListActivityTest.Companion.placePaidOrder
import com.selvidex.cunlintao.ui.order.OrderListActivityTest.Companion.row
import com.selvidex.cunlintao.ui.order.OrderListActivityTest.Companion.shows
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
 * J33: the refund of an order cancelled after payment, opened from my orders' refund tab.
 */
@RunWith(RobolectricTestRunner::class)
class RefundDetailActivityTest {

    @Before
    fun startBackend() {
        // reset returns the shared backend to its seeded data before the villager logs in.
        val backend = Backend.startOnce()
        backend.reset()
        logIn(backend, VILLAGER)
    }

    @Test
    fun theRefundTabOpensTheRefundOfACancelledPaidOrder() {
        val order = placePaidOrder()
        // Cancelling after payment turns the order into a refund request, which shows in tab 5.
        call("order/cancel_order_v2", "order_id" to order)
        val list = openOrders(R.id.clOrderTksh).get()
        waitUntil("the refund") { shows(list, 5, order) }
        // Row 0 is the order just placed, because the list puts the newest order first.
        row(list, 5, 0).findViewById<View>(R.id.tvRefundDetail).performClick()
        val refund = Robolectric.buildActivity(RefundDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // until it loads, LoadSir's loading view stands in the detail's place
        waitUntil("the refund detail") { refund.findViewById<TextView?>(R.id.tvRefundNumber)?.text?.isNotEmpty() == true }
        val number = refund.findViewById<TextView>(R.id.tvRefundNumber)
        assertEquals("退款申请中", refund.findViewById<TextView>(R.id.tvRefundState).text)
        assertEquals("取消订单", refund.findViewById<TextView>(R.id.tvRefundReason).text)
        assertEquals("有机菠菜 1斤", refund.findViewById<TextView>(R.id.tvGoodName).text)
        // A refund still being applied for has no send-back button.
        assertEquals(View.GONE, refund.findViewById<View>(R.id.btnSendBack).visibility)

        refund.findViewById<View>(R.id.tvCopyRefundNumber).performClick()
        val clipboard = refund.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copy button puts the shown refund number on the clipboard.
        assertEquals(number.text, clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("已复制邀请码到剪切板，快去分享吧！", ShadowToast.getTextOfLatestToast())
    }
}
