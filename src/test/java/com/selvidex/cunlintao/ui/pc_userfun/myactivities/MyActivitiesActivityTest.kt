/*
 * Starts a points draw from the home page and then checks that the activity-records screen lists
 * it, together with the user's 零元拼 group. The draw must cost 200 points and show up on the pager's
 * first page as -200积分. The test then switches to the 零元拼 page, checks the group's goods and
 * progress, and follows its two click targets: the row opens the group detail with goods id 1, and
 * tvInvite opens the invite screen.
 */
package com.selvidex.cunlintao.ui.pc_userfun.myactivities

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.logIn
import com.selvidex.cunlintao.row
import com.selvidex.cunlintao.ui.MainActivity
import com.selvidex.cunlintao.ui.shop_mall.lingyuanpin.LingYuanPinDetailActivity
import com.selvidex.cunlintao.ui.shop_mall.lingyuanpin.LingYuanPinInviteFriendsActivity
import com.selvidex.cunlintao.ui.shop_mall.luckdraw.LuckDrawActivity
import com.selvidex.cunlintao.waitUntil
import com.selvidex.cunlintao.widget.luckdraw.LuckPanView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.Backend

/**
 * J40: my activity records list my lucky draws, N元购 buys and 零元拼 groups.
 */
@RunWith(RobolectricTestRunner::class)
class MyActivitiesActivityTest {

    @Before
    fun logInVillager() {
        val backend = Backend.startOnce()
        backend.reset()
        logIn(backend, "13800000002")
    }

    @Test
    fun theRecordsShowWhatTheUserDid() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.llLuckDraw).performClick()
        val draw = Robolectric.buildActivity(LuckDrawActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // tvRules is looked up as nullable because the draw screen may not have it yet; its text
        // gives the price per draw that later appears as -200积分.
        waitUntil("the draw") { draw.findViewById<TextView?>(R.id.tvRules)?.text == "200积分/次" }
        draw.findViewById<View>(R.id.tvRules).performClick()
        waitUntil("the points draw") { draw.findViewById<LuckPanView>(R.id.luckPan).isPanRunning() }

        main.findViewById<View>(R.id.llMyActivities).performClick()
        val records = Robolectric.buildActivity(MyActivitiesActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val pager = records.findViewById<androidx.viewpager.widget.ViewPager>(R.id.veiwpager)
        // findViewById on the pager returns the first recycler in its tree, the lucky-draw page
        // here, and one item means the draw just made.
        waitUntil("the lucky draws") { pager.findViewById<RecyclerView?>(R.id.recyclerView)?.adapter?.itemCount == 1 }
        val drawn = pager.findViewById<RecyclerView>(R.id.recyclerView).row(0, 600, 2000)
        assertEquals("-200积分", drawn.findViewById<TextView>(R.id.tvPoints).text.toString())

        records.findViewById<View>(R.id.llLingYuanPin).performClick()
        // Kept as a lambda so each call reads the fragment at index 2 and its current view again,
        // which the wait needs while the page is still loading.
        val pins = { (pager.adapter as androidx.fragment.app.FragmentStatePagerAdapter).getItem(2).view!!.findViewById<RecyclerView>(R.id.recyclerView) }
        waitUntil("the 零元拼 groups") { pins().adapter!!.itemCount == 1 }
        val group = pins().row(0, 600, 2000)
        assertEquals("复合肥 50斤", group.findViewById<TextView>(R.id.tvGoodName).text.toString())
        assertEquals("1/3人", group.findViewById<TextView>(R.id.tvProgress).text.toString())
        group.performClick()
        val detail = shadowOf(records).nextStartedActivity
        assertEquals(LingYuanPinDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("1", detail.getStringExtra("lingyuanpin_good_id"))
        // The detail intent has already been taken off the queue, so the next started activity is
        // the one the invite button opens.
        group.findViewById<View>(R.id.tvInvite).performClick()
        assertEquals(LingYuanPinInviteFriendsActivity::class.java.name, shadowOf(records).nextStartedActivity.component!!.className)
    }
}
