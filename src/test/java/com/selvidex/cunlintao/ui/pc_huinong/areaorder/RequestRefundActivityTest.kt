/*
 * Exercises the refund request for a received order item from start to finish. Setup logs in
 * through openManagerTool, opens the area order list, waits for order 3 in the "all" fragment,
 * opens its detail and taps the first item's refund button. It then builds RequestRefundActivity
 * from the intent that button started. That intent is kept in `request` so a second copy of the
 * same screen can be opened later. Both tests enter a reason and submit through `submit`, whose
 * `tap` clears the double-click guard and idles the main looper so validation toasts can be read
 * at once.
 */
package com.selvidex.cunlintao.ui.pc_huinong.areaorder

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.row
import com.selvidex.cunlintao.ui.pc_huinong.customerm.openManagerTool
import com.selvidex.cunlintao.ui.pc_huinong.customerm.rows
import com.selvidex.cunlintao.ui.pc_huinong.customerm.startNext
import com.selvidex.cunlintao.ui.pc_huinong.customerm.tap
import com.selvidex.cunlintao.ui.pc_huinong.customerm.text
import com.selvidex.cunlintao.ui.pc_huinong.productm.pickImage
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
 * J68: the area manager requests a refund, with a reason and images, for a received item of a customer's order.
 */
@RunWith(RobolectricTestRunner::class)
class RequestRefundActivityTest {

    /**
     * Kept after setup so the first test can check, once the refund screen has finished, that the
     * order list shows the new status.
     */
    private lateinit var orders: AreaOrderManagementActivity
    private lateinit var screen: RequestRefundActivity
    private lateinit var request: Intent

    @Before
    fun open() {
        // Runs before every test. The second test expects the item to be refundable until its own
        // first submit, so backend state must not carry over from the first test's refund.
        Backend.startOnce().reset()
        orders = openManagerTool(R.id.llAreaOrder) as AreaOrderManagementActivity
        // the received order (seed order 3, line 3): its row opens the detail, its item's button the request
        val all = orders.supportFragmentManager.fragments.filterIsInstance<AreaOrderListFragment>().first { it.order_status == "all" }
        // The fragment loads asynchronously. Until order 3 arrives, indexOfFirst below would
        // return -1.
        waitUntil("the area's orders") { all.dataList.any { it.order_id == "3" } }
        // The row is found by order id rather than by a fixed position, so the test does not
        // depend on the order in which the list is returned.
        all.view!!.findViewById<RecyclerView>(R.id.recyclerView).row(all.dataList.indexOfFirst { it.order_id == "3" }).performClick()
        val detail = startNext(orders)
        // The nullable lookup and safe calls let the wait keep polling while the detail page's
        // views are not yet in place, instead of throwing.
        waitUntil("the order detail") { detail.findViewById<TextView?>(R.id.tvOrderCode)?.text?.isNotEmpty() == true }
        // The item row sits in a list nested inside the first row of the detail's outer list.
        val item = detail.findViewById<RecyclerView>(R.id.recyclerView).row(0).findViewById<RecyclerView>(R.id.recyclerView).row(0)
        item.findViewById<View>(R.id.tvRequestRefund).performClick()
        // Robolectric only records the start. The intent is saved so that
        // aReasonIsRequiredAndAnItemIsRefundedOnce can build a second screen from it.
        request = shadowOf(detail).nextStartedActivity
        screen = Robolectric.buildActivity(RequestRefundActivity::class.java, request).setup().get()
    }

    /**
     * Sets the reason text and submits with `tap`. Because tap idles the looper, a local
     * validation toast is already shown when this returns.
     */
    private fun submit(reason: String) {
        screen.findViewById<EditText>(R.id.etReason).setText(reason)
        screen.findViewById<View>(R.id.tvSubmit).tap()
    }

    @Test
    fun theRefundRequestPutsTheOrderIntoRefunding() {
        // The screen shows the name of the item whose button was clicked, here the one item of
        // seed order 3.
        assertEquals("东北大米 10斤", screen.text(R.id.tvGoodName))
        pickImage(screen, "rice.png")
        submit("包装破损")
        // The screen finishes only after the backend accepts the request, so waiting on
        // isFinishing waits for the round trip.
        waitUntil("the request") { screen.isFinishing }
        assertEquals("成功", ShadowToast.getTextOfLatestToast())

        // Page 0 of the pager is the "all" list that was used during setup.
        val all = orders.findViewById<ViewPager>(R.id.veiwpager).getChildAt(0).findViewById<RecyclerView>(R.id.recyclerView)
        // The list is waited on first, so the search below starts from a loaded list of three
        // orders.
        waitUntil("the area's orders") { all.rows() == 3 }
        orders.findViewById<EditText>(R.id.etContent).setText("大米")
        orders.findViewById<View>(R.id.tvSearch).performClick()
        // Searching "大米" leaves exactly one row: the refunded rice order.
        waitUntil("the rice order") { all.rows() == 1 }
        assertEquals("退款处理中", all.row(0).findViewById<TextView>(R.id.tvOrderStatus).text.toString())
    }

    @Test
    fun aReasonIsRequiredAndAnItemIsRefundedOnce() {
        // An empty reason is refused before any request is sent.
        submit("")
        assertEquals("请输入退款原因", ShadowToast.getTextOfLatestToast())
        submit("包装破损")
        waitUntil("the request") { screen.isFinishing }
        // the same button again, before the detail has refreshed
        val again = Robolectric.buildActivity(RequestRefundActivity::class.java, request).setup().get()
        // A second screen built from the same saved intent stands in for pressing the detail's
        // button again before the detail reloads.
        again.findViewById<EditText>(R.id.etReason).setText("包装破损")
        again.findViewById<View>(R.id.tvSubmit).tap()
        // This refusal comes from the backend, because the item already has a refund request.
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "该商品不能申请退款" }
        // After a refusal the screen stays open.
        assertFalse(again.isFinishing)
    }
}
