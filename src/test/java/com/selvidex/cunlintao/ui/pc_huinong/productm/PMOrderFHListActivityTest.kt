/*
 * Tests the shop's order list for the goods the manager sells. checkOutPaidOrder places an order
 * by calling the stub backend directly, with no UI involved. The test checks that the order
 * appears in the to-ship tab with a deliver button, and that this button starts
 * ExpressDeliveryActivity with the order id and the buyer's phone. It also checks that the shipped
 * tab loads empty.
 */
package com.selvidex.cunlintao.ui.pc_huinong.productm

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonParser
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.row
import com.selvidex.cunlintao.ui.pc_huinong.customerm.openManagerTool
import com.selvidex.cunlintao.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.Backend
import java.net.HttpURLConnection
import java.net.URL

/** Checks out as 李四 does one 有机菠菜, paid by his coupon and points, so the order is paid at once; returns its id. */
fun checkOutPaidOrder(): String {
    // The order is placed as a plain HTTP form post to the stub backend on its fixed port, without
    // going through the app.
    val connection = URL("http://127.0.0.1:${Backend.PORT}/api/order/buy_now_pay").openConnection() as HttpURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
    // user_id 2 is 李四, the id the customer list passes for him. The coupon and the points together
    // cover the price.
    connection.outputStream.use { it.write("user_id=2&goods_id=3&goods_num=1&type=1&pay_type=1&coupon_id=3&used_integral=1".toByteArray()) }
    val resp = JsonParser.parseString(connection.inputStream.reader().readText()).asJsonObject
    // The full answer is the assertion message, so a failed checkout shows what the backend
    // returned. A true price of 0.00 means the order is paid at once.
    assertEquals(resp.toString(), "0.00", resp["data"].asJsonObject["pay_true"].asString)
    return resp["data"].asJsonObject["id"].asString
}

/**
 * J63: the area manager, as the shop, sees the orders of his goods to ship and those shipped.
 */
@RunWith(RobolectricTestRunner::class)
class PMOrderFHListActivityTest {

    @Before
    fun startBackend() {
        // Each test starts from the backend's seed state.
        Backend.startOnce().reset()
    }

    @Test
    fun aPaidOrderOfHisGoodsWaitsToBeShipped() {
        val orderId = checkOutPaidOrder()
        val products = openManagerTool(R.id.llProductManagement)
        products.findViewById<View>(R.id.tvRight).performClick()
        val shipping = shadowOf(products).nextStartedActivity
        // The order screen is built directly from the recorded intent, which is the same as what
        // startNext does.
        val screen = org.robolectric.Robolectric.buildActivity(PMOrderFHListActivity::class.java, shipping).setup().get()
        val pager = screen.findViewById<ViewPager>(R.id.veiwpager)
        val toShip = pager.getChildAt(0).findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("the order to ship") { toShip.adapter?.itemCount == 1 }
        val row = toShip.row(0)
        // In the shop's view, the row names the buyer.
        assertEquals("李四", row.findViewById<TextView>(R.id.tvShopName).text.toString())
        assertEquals("等待卖家发货", row.findViewById<TextView>(R.id.tvOrderStatus).text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.tvDeliverGoods).visibility)

        row.findViewById<View>(R.id.tvDeliverGoods).performClick()
        val deliver = shadowOf(screen).nextStartedActivity
        assertEquals(ExpressDeliveryActivity::class.java.name, deliver.component!!.className)
        // The deliver button passes this order's id and the buyer's phone to the delivery screen.
        assertEquals(orderId, deliver.getStringExtra("order_id"))
        assertEquals("13800000002", deliver.getStringExtra("order_userphone"))

        pager.currentItem = 1
        // The shipped tab is created only after the pager moves to it. An empty view there shows
        // that its load finished with no orders.
        waitUntil("the empty shipped tab") { pager.childCount == 2 && (pager.getChildAt(1).findViewById<RecyclerView>(R.id.recyclerView).adapter as BaseQuickAdapter<*, *>).hasEmptyView() }
    }
}
