/*
 * Robolectric tests of the area manager's order screen. Setup resets the backend, adds a paid
 * order with checkOutPaidOrder and opens the screen from the manager's tools. tab switches the
 * pager, waits for the page and finds its list by matching each AreaOrderListFragment's
 * order_status against the screen's type for that position. The tests read the all, to-ship,
 * at-station and delivering tabs, search by goods name and confirm a pickup through the dialog.
 */
package com.selvidex.cunlintao.ui.pc_huinong.areaorder

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.row
import com.selvidex.cunlintao.ui.pc_huinong.customerm.openManagerTool
import com.selvidex.cunlintao.ui.pc_huinong.customerm.rows
import com.selvidex.cunlintao.ui.pc_huinong.productm.checkOutPaidOrder
import com.selvidex.cunlintao.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.backend.Backend

/**
 * J66 and J67: the area manager sees the orders of his area by status and searches them; he confirms the pickup of an order at the station.
 */
@RunWith(RobolectricTestRunner::class)
class AreaOrderManagementActivityTest {

    private lateinit var screen: AreaOrderManagementActivity
    private lateinit var pager: ViewPager

    @Before
    fun open() {
        Backend.startOnce().reset()
        checkOutPaidOrder()
        screen = openManagerTool(R.id.llAreaOrder) as AreaOrderManagementActivity
        pager = screen.findViewById(R.id.veiwpager)
    }

    private fun tab(position: Int): RecyclerView {
        pager.currentItem = position
        // This waits until the pager holds more pages than the index, which is taken as the sign
        // that this tab's fragment exists.
        waitUntil("tab $position") { pager.childCount > position }
        // The fragment is found by its order_status, which must equal the screen's type for this
        // position, and first throws if none matches.
        return (screen.supportFragmentManager.fragments.filterIsInstance<AreaOrderListFragment>()
            .first { it.order_status == screen.getItemOrderType(position) }).view!!.findViewById(R.id.recyclerView)
    }

    @Test
    fun listsTheAreasOrdersByStatusAndSearchesThem() {
        val all = tab(0)
        // Four of the area's orders show in the all tab.
        waitUntil("the area's orders") { all.rows() == 4 }
        assertEquals("等待卖家发货", all.row(0).findViewById<TextView>(R.id.tvOrderStatus).text.toString())
        assertEquals("李四", all.row(0).findViewById<TextView>(R.id.tvShopName).text.toString())

        screen.findViewById<EditText>(R.id.etContent).setText("菠菜")
        screen.findViewById<View>(R.id.tvSearch).performClick()
        // The search narrows the all tab to the single spinach order.
        waitUntil("the spinach order") { all.rows() == 1 }

        val toShip = tab(1)
        waitUntil("the order to ship") { toShip.rows() == 1 }
        val atStation = tab(2)
        waitUntil("the order at the station") { atStation.rows() == 1 }
        assertEquals(View.VISIBLE, atStation.row(0).findViewById<View>(R.id.tvTakeGoods).visibility)
    }

    @Test
    fun thePickedUpOrderGoesOutForDelivery() {
        val atStation = tab(2)
        waitUntil("the order at the station") { atStation.rows() == 1 }
        atStation.row(0).findViewById<View>(R.id.tvTakeGoods).performClick()
        assertEquals("您确认已提取该订单货物吗？", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvContent).text.toString())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvSure).performClick()
        waitUntil("the pickup") { ShadowToast.getTextOfLatestToast() == "提货成功！" }
        // After the pickup the order leaves the at-station tab and shows in tab 3 as out for
        // delivery.
        waitUntil("the order to leave the tab") { atStation.rows() == 0 }
        val delivering = tab(3)
        waitUntil("the order out for delivery") { delivering.rows() == 1 }
        assertEquals("惠农经理配送中", delivering.row(0).findViewById<TextView>(R.id.tvOrderStatus).text.toString())
    }
}
