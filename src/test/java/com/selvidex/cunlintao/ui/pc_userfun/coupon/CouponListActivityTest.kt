/*
 * Checks the three tabs of the coupon screen for a logged-in user, reached through the
 * personal-centre tile by MyComplaintActivityTest.openTile. The local rows helper clicks a tab,
 * finds the CouponListFragment whose "type" argument is the tab index plus one, waits until its
 * adapter holds the expected count and asserts a state marker is visible on every row. The test
 * then reads the condition and amounts per tab and checks that using an unused coupon starts
 * MainActivity.
 */
package com.selvidex.cunlintao.ui.pc_userfun.coupon

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.flyco.tablayout.SlidingTabLayout
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.logIn
import com.selvidex.cunlintao.row
import com.selvidex.cunlintao.ui.MainActivity
import com.selvidex.cunlintao.ui.pc_userfun.mycomplaint.MyComplaintActivityTest
import com.selvidex.cunlintao.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.Backend

/**
 * J50: my coupons by state: unused ones lead to the home page, used and expired ones are marked.
 */
@RunWith(RobolectricTestRunner::class)
class CouponListActivityTest {

    @Test
    fun eachTabListsTheCouponsInItsState() {
        val backend = Backend.startOnce()
        backend.reset()
        logIn(backend, "13800000002")
        val coupons = Robolectric.buildActivity(CouponListActivity::class.java, MyComplaintActivityTest.openTile("优惠券")).setup().get()
        val tabs = coupons.findViewById<SlidingTabLayout>(R.id.tablayout)

        fun rows(tab: Int, count: Int, marked: Int): List<View> {
            (tabs.getTitleView(tab).parent as View).performClick()
            var found: RecyclerView? = null
            waitUntil("the coupons of tab $tab") {
                // Fragments are matched by argument, not position: tab 0 maps to type 1 and tab 2
                // to type 3, and a missing fragment or view yields null, so the wait goes on.
                found = coupons.supportFragmentManager.fragments.filterIsInstance<CouponListFragment>()
                    .firstOrNull { it.arguments!!.getInt("type") == tab + 1 }?.view?.findViewById(R.id.recyclerView)
                found?.adapter?.itemCount == count
            }
            // found is a var captured by the lambda, so it is copied to a val for use after the
            // wait.
            val rv = found!!
            val rows = (0 until count).map { rv.row(it, 1080, 10000) }
            rows.forEach { assertEquals(View.VISIBLE, it.findViewById<View>(marked).visibility) }
            return rows
        }

        val unused = rows(0, 3, R.id.llUserNow)
        assertEquals("满30.00元可用", unused[0].findViewById<TextView>(R.id.tvCondition).text)
        assertEquals("3.00", rows(1, 1, R.id.llHasUsed)[0].findViewById<TextView>(R.id.tvAmount).text)
        assertEquals("2.00", rows(2, 1, R.id.llExpired)[0].findViewById<TextView>(R.id.tvAmount).text)

        rows(0, 3, R.id.llUserNow)[0].findViewById<View>(R.id.llUserNow).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(coupons).nextStartedActivity.component!!.className)
    }
}
