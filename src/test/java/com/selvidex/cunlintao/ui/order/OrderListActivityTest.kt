package com.selvidex.cunlintao.ui.order

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.lormetor.common.net.RetrofitManager
import com.lormetor.lib_common.widgets.BottomBar
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.logIn
import com.selvidex.cunlintao.row
import com.selvidex.cunlintao.ui.MainActivity
import com.selvidex.cunlintao.waitUntil
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.backend.Backend

/**
 * J27 my orders by status and search, J30 cancel an unpaid order, J31 cancel a paid one with a refund
 * request and J32 confirm receipt from the list; the personal centre's counts (J7) follow them.
 */
@RunWith(RobolectricTestRunner::class)
class OrderListActivityTest {

    private lateinit var backend: Backend

    @Before
    fun startBackend() {
        backend = Backend.startOnce()
        backend.reset()
        logIn(backend, VILLAGER)
    }

    @Test
    fun ordersShowByStatusTabAndSearch() {
        val shipped = placeShippedOrder()
        val apple = placeOrder("1")
        val orange = placeOrder("2")
        val list = openOrders(R.id.llAllOrder).get()
        waitUntil("all orders") { shows(list, 0, shipped) }
        // Newest first: orange, placed last, is on top, and the shipped order, placed first, comes
        // third.
        assertEquals(listOf(orange, apple, shipped), tab(list, 0).dataList.take(3).map { it.order_id })

        // Setting currentItem switches tabs without a tap. Tab 3 lists orders out for delivery and
        // tab 1 the unpaid ones.
        list.findViewById<ViewPager>(R.id.veiwpager).currentItem = 3
        waitUntil("the orders on their way") { shows(list, 3, shipped) }
        assertEquals("惠农经理配送中", row(list, 3, 0).findViewById<TextView>(R.id.tvOrderStatus).text)

        list.findViewById<ViewPager>(R.id.veiwpager).currentItem = 1
        waitUntil("the unpaid orders") { rows(list, 1) == 2 }
        // Searching the unpaid tab leaves only the order of goods 1, and that row has a pay
        // button.
        list.findViewById<EditText>(R.id.etContent).setText("苹果")
        list.findViewById<View>(R.id.tvSearch).performClick()
        waitUntil("the search") { rows(list, 1) == 1 }
        assertEquals(apple, tab(list, 1).dataList[0].order_id)
        assertEquals(View.VISIBLE, row(list, 1, 0).findViewById<View>(R.id.tvPay).visibility)
    }

    @Test
    fun cancellingAnUnpaidOrderUpdatesTheListAndTheCounts() {
        val order = placeOrder("1")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val badge = personalCentre(main).findViewById<TextView>(R.id.tvDkfOrderNum)
        waitUntil("the unpaid count") { badge.visibility == View.VISIBLE && badge.text == "1" }
        main.get().findViewById<View>(R.id.clOrderDfk).performClick()
        // The main screen is paused while the list is in front. The badge is checked again only
        // after it resumes below.
        main.pause()
        val list = Robolectric.buildActivity(OrderListActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup().get()
        waitUntil("the unpaid order") { rows(list, 1) == 1 }

        answer(list, 1, R.id.tvCancelDFK, "您确认要取消该订单吗？", "订单取消成功！")
        waitUntil("the list") { rows(list, 1) == 0 }
        assertEquals(-1, statusOf(order))
        // The all-orders tab shows the cancelled order on top with status -1.
        waitUntil("the cancelled order in all orders") { tab(list, 0).dataList.firstOrNull()?.order_status == -1 }

        main.resume()
        waitUntil("the count") { badge.visibility == View.GONE }
    }

    @Test
    fun cancellingAPaidOrderAsksForARefund() {
        val order = placePaidOrder()
        val list = openOrders(R.id.clOrderDfh).get()
        waitUntil("the paid order") { rows(list, 2) == 1 }
        answer(list, 2, R.id.tvCancelDFH, "您要取消订单吗？", "已取消订单！")
        waitUntil("the list") { rows(list, 2) == 0 }
        // A paid order cancelled from tab 2 goes to status 4, not -1.
        assertEquals(4, statusOf(order))
    }

    @Test
    fun confirmingReceiptCompletesTheOrder() {
        val shipped = placeShippedOrder()
        val list = openOrders(R.id.clOrderDsh).get()
        waitUntil("the order on its way") { shows(list, 3, shipped) }
        answer(list, 3, R.id.tvConfirmReceipt, "您要确认收货吗？", "已确认收货！")
        waitUntil("the list") { !shows(list, 3, shipped) }
        // Confirming receipt puts the order at status 3, and it leaves tab 3.
        assertEquals(3, statusOf(shipped))
    }

    @Test
    fun aButtonOfAnOrderThatMovedOnShowsTheRefusal() {
        val shipped = placeShippedOrder()
        val list = openOrders(R.id.clOrderDsh).get()
        waitUntil("the order on its way") { shows(list, 3, shipped) }
        // Receipt is confirmed outside the list, so the list's button then acts on an order that
        // has already moved on.
        call("order/receive_v2", "order_id" to shipped)
        answer(list, 3, R.id.tvConfirmReceipt, "您要确认收货吗？", "订单还未送达，无法确认收货")
    }

    companion object {
        const val VILLAGER = "13800000002"

        /** Posts to the backend as the app does, returning the answer's data (JsonNull when refused). */
        fun call(path: String, vararg fields: Pair<String, String>): JsonElement {
            val form = FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
            val request = Request.Builder().url(RetrofitManager.BASE_URL + path).post(form).build()
            // Runs synchronously on the test thread. A refused call gives JsonNull, and
            // asJsonObject in the helpers below throws on it.
            return JsonParser.parseString(OkHttpClient().newCall(request).execute().body!!.string()).asJsonObject["data"]
        }

        /** Places an unpaid order as the checkout does (order/buy_now_pay; Alipay is not completed). */
        fun placeOrder(goodsId: String): String =
            call("order/buy_now_pay", "user_id" to "2", "goods_id" to goodsId, "goods_num" to "1", "pay_type" to "2", "used_integral" to "0", "type" to "1")
                .asJsonObject["id"].asString

        /** Places an order that a coupon and the buyer's points pay in full, so it waits to be shipped. */
        fun placePaidOrder(): String =
            call("order/buy_now_pay", "user_id" to "2", "goods_id" to "3", "goods_num" to "1", "pay_type" to "2", "coupon_id" to "3", "used_integral" to "1", "type" to "1")
                .asJsonObject["id"].asString

        /**
         * Places a paid order and moves it on as the merchant's shipping and the area manager's pickup
         * (screens of the manager's area) do: out for delivery, with its express and logistics.
         */
        fun placeShippedOrder(): String {
            val id = placePaidOrder()
            val backend = Backend.startOnce()
            val order = backend.stored("orders").map { it.asJsonObject }.first { it["id"].asString == id }
            // Status 6 is the one tab 3 lists and the detail titles as out for delivery.
            order.addProperty("order_status", 6)
            order.addProperty("express_company", "顺丰速运")
            order.addProperty("express_no", "SF1234567890")
            // The detail's logistics list shows these three traces in this order.
            order.add("express_traces", JsonParser.parseString("""[{"DetailDesc": "张三农资店已发货，顺丰速运 SF1234567890", "OccurTime": "2026-12-01 15:00:00"},
                {"DetailDesc": "快件已到达幸福村站点", "OccurTime": "2026-12-02 10:00:00"}, {"DetailDesc": "惠农经理张三正在为您配送", "OccurTime": "2026-12-02 14:00:00"}]"""))
            return id
        }

        fun statusOf(orderId: String): Int =
            call("order/order_detail", "user_id" to "2", "order_id" to orderId, "type" to "1").asJsonObject["order_status"].asInt

        /** The personal centre tab of the main screen. */
        fun personalCentre(main: ActivityController<MainActivity>): MainActivity {
            // Child 3 of the bottom bar is the personal centre tab.
            main.get().findViewById<BottomBar>(R.id.navigationBar).getChildAt(3).performClick()
            return main.get()
        }

        /** Opens my orders from one of the personal centre's order entries. */
        fun openOrders(entry: Int): ActivityController<OrderListActivity> {
            val main = personalCentre(Robolectric.buildActivity(MainActivity::class.java).setup())
            main.findViewById<View>(entry).performClick()
            // The list is built from the intent the entry started, so it opens on that entry's
            // tab.
            return Robolectric.buildActivity(OrderListActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        }

        fun tab(list: OrderListActivity, index: Int): OrderListFragment =
            (list.findViewById<ViewPager>(R.id.veiwpager).adapter as FragmentStatePagerAdapter).getItem(index) as OrderListFragment

        /**
         * Gives -1 while the tab's fragment has no view, so a wait for 0 rows is not met before
         * the tab loads.
         */
        fun rows(list: OrderListActivity, index: Int): Int = tab(list, index).run { if (view == null) -1 else dataList.size }

        /** Whether a tab lists the order; newest first, an order of the test is above any seeded one. */
        fun shows(list: OrderListActivity, index: Int, orderId: String): Boolean = tab(list, index).dataList.any { it.order_id == orderId }

        /** The laid-out row of an order in a tab. */
        fun row(list: OrderListActivity, index: Int, position: Int): View =
            tab(list, index).getMBinding().recyclerView.row(position, 1080, 4000)

        /** Taps a button of a tab's first order, answers the question with sure, and waits for the toast. */
        fun answer(list: OrderListActivity, tab: Int, button: Int, question: String, toast: String) {
            row(list, tab, 0).findViewById<View>(button).performClick()
            confirm(question)
            waitUntil(toast) { ShadowToast.getTextOfLatestToast() == toast }
        }

        /** Answers the confirm dialog that asks this question with its sure button. */
        fun confirm(question: String) {
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals(question, dialog.findViewById<TextView>(R.id.tvContent).text)
            dialog.findViewById<View>(R.id.tvSure).performClick()
        }
    }
}
