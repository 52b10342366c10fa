/*
 * Tests the two tabs of the reward review list. The list is opened from the customer screen's
 * right-hand button. The waiting tab is empty for the seed data. The reviewed tab holds one
 * refused application, with its reason, and one passed application.
 */
package com.selvidex.cunlintao.ui.pc_huinong.customerm

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.row
import com.selvidex.cunlintao.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.Backend

/**
 * J59: the area manager sees his reward applications waiting for review and those reviewed, passed or refused with the reason.
 */
@RunWith(RobolectricTestRunner::class)
class CMRewardReviewListActivityTest {

    @Before
    fun startBackend() {
        // Each test starts from the backend's seed state.
        Backend.startOnce().reset()
    }

    @Test
    fun theReviewedTabShowsPassedAndRefusedApplications() {
        val customers = openManagerTool(R.id.llCustomerManagement)
        customers.findViewById<View>(R.id.tvRight).performClick()
        val screen = startNext(customers) as CMRewardReviewListActivity
        val pager = screen.findViewById<ViewPager>(R.id.veiwpager)
        val waiting = pager.getChildAt(0).findViewById<RecyclerView>(R.id.recyclerView)
        // The adapter's data is already empty before the load finishes. The empty view appearing
        // is what shows the load has completed with no rows.
        waitUntil("the empty waiting tab") { (waiting.adapter as? com.chad.library.adapter.base.BaseQuickAdapter<*, *>)?.hasEmptyView() == true }
        assertEquals(0, (waiting.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size)

        // The second page is created only when the pager moves to it. Until then childCount is 1.
        pager.currentItem = 1
        waitUntil("the reviewed tab") { pager.childCount == 2 && pager.getChildAt(1).findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount == 2 }
        val reviewed = pager.getChildAt(1).findViewById<RecyclerView>(R.id.recyclerView)
        // The refused application is in row 0 and the passed one in row 1. Each row shows only the
        // matching pass or refuse marker.
        val refused = reviewed.row(0)
        assertEquals(View.VISIBLE, refused.findViewById<View>(R.id.tvRefuse).visibility)
        assertEquals("消费凭证不清晰", refused.findViewById<TextView>(R.id.tvRefuseReason).text.toString())
        val passed = reviewed.row(1)
        assertEquals(View.VISIBLE, passed.findViewById<View>(R.id.tvPass).visibility)
        // The passed application shows its points with the 分 unit, where a count shows 次.
        assertEquals("20分", passed.findViewById<TextView>(R.id.tvNumber).text.toString())
    }
}
