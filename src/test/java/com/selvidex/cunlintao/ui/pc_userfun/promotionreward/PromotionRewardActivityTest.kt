/*
 * Logs in as an area manager, opens the promotion-reward screen through the personal-centre tile
 * and checks the invite code and the one user who registered with it.
 */
package com.selvidex.cunlintao.ui.pc_userfun.promotionreward

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.logIn
import com.selvidex.cunlintao.row
import com.selvidex.cunlintao.ui.pc_userfun.mycomplaint.MyComplaintActivityTest
import com.selvidex.cunlintao.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stub.backend.Backend

/**
 * J55: an area manager's invite code and the users who registered with it.
 */
@RunWith(RobolectricTestRunner::class)
class PromotionRewardActivityTest {

    @Test
    fun theInviteCodeAndTheUsersItBroughtAreShown() {
        val backend = Backend.startOnce()
        backend.reset()
        logIn(backend, "13800000001")
        val reward = Robolectric.buildActivity(PromotionRewardActivity::class.java, MyComplaintActivityTest.openTile("推广奖励")).setup().get()
        val rv = reward.findViewById<RecyclerView>(R.id.recyclerView)
        // The wait needs one item whose view type is not 0x10000555, so a lone item of that type
        // does not end it; only then are the row's name and phone read.
        waitUntil("the records") { rv.adapter!!.itemCount == 1 && rv.adapter!!.getItemViewType(0) != 0x10000555 }
        assertEquals("HN0001", reward.findViewById<TextView>(R.id.tvInviteCode).text)
        val row = rv.row(0, 1080, 10000)
        assertEquals("李四", row.findViewById<TextView>(R.id.tvName).text)
        assertEquals("13800000002", row.findViewById<TextView>(R.id.tvPhone).text)
    }
}
