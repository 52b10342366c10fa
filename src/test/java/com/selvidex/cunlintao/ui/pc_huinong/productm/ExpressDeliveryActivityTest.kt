/*
 * Tests shipping an order from the shop's order list. Setup places a paid order through
 * checkOutPaidOrder, opens the to-ship tab, waits for that order and opens ExpressDeliveryActivity
 * from its deliver button. chooseCompany runs the company screen that the delivery screen opens
 * for a result and passes the choice back. One test ships the order and follows it to the shipped
 * tab. The other checks that a company and a tracking number are both required.
 */
package com.selvidex.cunlintao.ui.pc_huinong.productm

import android.app.Activity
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

/** Chooses an express company on the company screen that this screen opens for a result. */
fun chooseCompany(screen: Activity, position: Int) {
    // `tap` clears the double-click guard and idles the looper, so the start-for-result is
    // recorded before it is read on the next line.
    screen.findViewById<View>(R.id.llServicesCompany).tap()
    val request = shadowOf(screen).nextStartedActivityForResult
    // The company screen is built from the recorded intent, as Android would start it.
    val companies = Robolectric.buildActivity(ExpressCompanyActivity::class.java, request.intent).setup().get()
    val list = companies.findViewById<RecyclerView>(R.id.recyclerView)
    // The wait is for the three companies the backend returns.
    waitUntil("the express companies") { list.adapter?.itemCount == 3 }
    list.row(position).performClick()
    // Choosing a company finishes the company screen with result code 200 rather than RESULT_OK.
    assertEquals(200, shadowOf(companies).resultCode)
    // Robolectric does not pass results back between built activities, so the result is handed to
    // the delivery screen by hand.
    shadowOf(screen).receiveResult(request.intent, shadowOf(companies).resultCode, shadowOf(companies).resultIntent)
}

/**
 * J64: the area manager ships an order with an express company and tracking number; it moves to shipped.
 */
@RunWith(RobolectricTestRunner::class)
class ExpressDeliveryActivityTest {

    /**
     * Kept so the first test can check both tabs after the delivery screen has closed.
     */
    private lateinit var pager: ViewPager
    private lateinit var screen: ExpressDeliveryActivity

    @Before
    fun open() {
        Backend.startOnce().reset()
        // Creates the single paid order that the to-ship tab is expected to hold.
        checkOutPaidOrder()
        val products = openManagerTool(R.id.llProductManagement)
        // The product tool's right-hand title button opens the shop's order list.
        products.findViewById<View>(R.id.tvRight).performClick()
        val list = startNext(products)
        pager = list.findViewById(R.id.veiwpager)
        val toShip = pager.getChildAt(0).findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("the order to ship") { toShip.adapter?.itemCount == 1 }
        toShip.row(0).findViewById<View>(R.id.tvDeliverGoods).performClick()
        screen = startNext(list) as ExpressDeliveryActivity
    }

    @Test
    fun theShippedOrderMovesToShipped() {
        // The consignor is the logged-in manager and the consignee is the buyer.
        assertEquals("张三", screen.text(R.id.tvConsignorName))
        assertEquals("李四", screen.text(R.id.tvConsigneeName))
        // Company 0 in the list is 顺丰速运.
        chooseCompany(screen, 0)
        assertEquals("顺丰速运", screen.text(R.id.tvServicesCompany))
        screen.findViewById<EditText>(R.id.etCourierNumber).setText("SF1234567890")
        screen.findViewById<View>(R.id.tvSure).tap()
        // The screen finishes only after the backend accepts the shipment.
        waitUntil("the shipping") { screen.isFinishing }
        assertEquals("发货成功！", ShadowToast.getTextOfLatestToast())

        val toShip = pager.getChildAt(0).findViewById<RecyclerView>(R.id.recyclerView)
        // Once shipped, the order disappears from the to-ship list.
        waitUntil("the order to leave the tab") { toShip.rows() == 0 }
        pager.currentItem = 1
        val shipped = pager.getChildAt(1).findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("the shipped order") { shipped.rows() == 1 }
        assertEquals("卖家已发货", shipped.row(0).findViewById<TextView>(R.id.tvOrderStatus).text.toString())
    }

    @Test
    fun companyAndTrackingNumberAreRequired() {
        // With both missing, the company is reported first.
        screen.findViewById<View>(R.id.tvSure).tap()
        assertEquals("请选择快递公司", ShadowToast.getTextOfLatestToast())
        chooseCompany(screen, 1)
        screen.findViewById<View>(R.id.tvSure).tap()
        // Once a company is chosen, the missing tracking number is reported next, and the screen
        // stays open.
        assertEquals("请输入快递单号", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
    }
}
