/*
 * Robolectric tests drive the N元购 screens against the local backend, logged in as the test
 * villager before each test. openList goes the way a user does: it clicks the N元购 entry on a fresh
 * MainActivity, builds NYuanGouActivity from the intent that click queued, and waits for the
 * offers to load. The buying test hands each started intent to the next screen it builds (goods
 * detail, order confirmation, my activities), so its steps must run in this order. It reads the
 * chance count before and after the order to see one chance used.
 */
package com.selvidex.cunlintao.ui.shop_mall.nyuangou

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.logIn
import com.selvidex.cunlintao.row
import com.selvidex.cunlintao.ui.MainActivity
import com.selvidex.cunlintao.ui.order.OrderSubmitActivity
import com.selvidex.cunlintao.ui.pc_userfun.myactivities.MyActivitiesActivity
import com.selvidex.cunlintao.ui.shop_mall.CommonProductDetailsActivity
import com.selvidex.cunlintao.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.backend.Backend

/**
 * J35 (and J40's N元购 records): the N元购 list shows the offers and the chances left; buying an offer
 * through its goods detail uses a chance and shows in my activity records.
 */
@RunWith(RobolectricTestRunner::class)
class NYuanGouActivityTest {

    @Before
    fun logInVillager() {
        // The backend is started once and shared by the tests, so it is reset before each one; the
        // chance count the test expects (2, falling to 1) then starts from the reset data, not
        // from what an earlier test spent.
        val backend = Backend.startOnce()
        backend.reset()
        logIn(backend, "13800000002")
    }

    private fun openList(): NYuanGouActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.llNYuanGou).performClick()
        // Robolectric records a started activity instead of launching it, so the list is built by
        // hand from the intent the click queued, extras and all.
        val list = Robolectric.buildActivity(NYuanGouActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The offers load asynchronously, so the wait polls until the adapter holds exactly one
        // row, the single offer this account sees.
        waitUntil("the N元购 offers") { list.findViewById<RecyclerView?>(R.id.recyclerView)?.adapter?.itemCount == 1 }
        return list
    }

    @Test
    fun theOffersAndChancesShowAndAnOfferOpensAsAnNYuanGouBuy() {
        val list = openList()
        assertEquals("剩余 2 次机会！", list.findViewById<TextView>(R.id.tvLastNumbers).text.toString())
        val offers = list.findViewById<RecyclerView>(R.id.recyclerView)
        val first = offers.row(0, 600, 2000)
        assertEquals("有机菠菜 1斤", first.findViewById<TextView>(R.id.tvGoodName).text.toString())
        assertEquals("1.00", first.findViewById<TextView>(R.id.tvPrice).text.toString())
        assertEquals("销量26件", first.findViewById<TextView>(R.id.tvSales).text.toString())

        first.performClick()
        val opened = shadowOf(list).nextStartedActivity
        // Clicking the row queues the goods detail, not a separate buy page. The extras carry the
        // goods id as the string "3" and goods_type 2 as an int; the 0 default means a missing
        // goods_type fails the check.
        assertEquals(CommonProductDetailsActivity::class.java.name, opened.component!!.className)
        assertEquals("3", opened.getStringExtra("goods_id"))
        assertEquals(2, opened.getIntExtra("goods_type", 0))

        // buying it through the goods detail and the order confirmation uses a chance and makes a record
        val detail = Robolectric.buildActivity(CommonProductDetailsActivity::class.java, opened).setup().get()
        // The detail loads its goods asynchronously; waiting for the price makes sure the N元购 buy
        // click below acts on loaded goods.
        waitUntil("the goods") { detail.findViewById<TextView>(R.id.tvGoodPrice).text.toString() == "￥1.00" }
        detail.findViewById<View>(R.id.tvNyuangouBuy).performClick()
        // The buy click opens a confirmation dialog, and the order confirmation is awaited only
        // after its btnSure is pressed.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSure).performClick()
        // peekNextStartedActivity looks without taking the intent, so the poll leaves it for
        // nextStartedActivity on the next line.
        waitUntil("the order confirmation") { shadowOf(detail).peekNextStartedActivity()?.component?.className == OrderSubmitActivity::class.java.name }
        val submit = Robolectric.buildActivity(OrderSubmitActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        submit.findViewById<View>(R.id.tvSumberOrder).performClick()
        // Payment does not succeed here, so the failure toast marks the point where the order has
        // been submitted. The chance is spent even though the order stays unpaid, as the count
        // below shows.
        waitUntil("the unpaid order") { ShadowToast.getTextOfLatestToast() == "支付失败！" }
        // openList builds a new main screen and list, so the count is loaded again from the
        // backend: 2 before the order, 1 after it.
        assertEquals("剩余 1 次机会！", openList().findViewById<TextView>(R.id.tvLastNumbers).text.toString())

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.llMyActivities).performClick()
        val records = Robolectric.buildActivity(MyActivitiesActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Clicking llNYuanGou chooses the N元购 tab of the records, which sit on the pager's second
        // page (index 1).
        records.findViewById<View>(R.id.llNYuanGou).performClick()
        val pager = records.findViewById<ViewPager>(R.id.veiwpager)
        // This is a lambda rather than a value: each poll looks up the fragment's list again, so
        // the wait still works if the page's view appears only after the tab click is handled.
        val bought = { (pager.adapter as FragmentStatePagerAdapter).getItem(1).view!!.findViewById<RecyclerView>(R.id.recyclerView) }
        waitUntil("the N元购 record") { bought().adapter!!.itemCount == 1 }
        val record = bought().row(0, 600, 1000)
        assertEquals("N元购 有机菠菜 1斤", record.findViewById<TextView>(R.id.tvTitle).text.toString())
        // The record shows the chance spent, -1次, rather than a money amount.
        assertEquals("-1次", record.findViewById<TextView>(R.id.tvPoints).text.toString())
    }

    @Test
    fun withoutALinkMoreChancesComeFromTheAreaManager() {
        // Adding chances is not available to this account; the button answers with a toast
        // pointing the villager to their manager instead.
        openList().findViewById<View>(R.id.llAddNumber).performClick()
        assertEquals("联系您的惠农经理增加次数！", ShadowToast.getTextOfLatestToast())
    }
}
