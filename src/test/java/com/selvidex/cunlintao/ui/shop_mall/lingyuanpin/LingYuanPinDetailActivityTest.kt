package com.selvidex.cunlintao.ui.shop_mall.lingyuanpin

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.logIn
import com.selvidex.cunlintao.row
import com.selvidex.cunlintao.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.backend.Backend

/**
 * J37: a started group shows its goods, progress, deadline and the friends who joined; it leads on to inviting more.
 */
@RunWith(RobolectricTestRunner::class)
class LingYuanPinDetailActivityTest {

    @Before
    fun logInVillager() {
        val backend = Backend.startOnce()
        backend.reset()
        logIn(backend, "13800000002")
    }

    @Test
    fun aGroupShowsItsProgressAndFriends() {
        val list = openList()
        item(list, 0).performClick()

        // Built from the intent that the click on item 0 recorded.
        val detail = Robolectric.buildActivity(LingYuanPinDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // The adapter lists the friends who joined; the seeded group has one, and the header is
        // read only after it arrives.
        waitUntil("the group") { detail.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount == 1 }
        val friends = detail.findViewById<RecyclerView>(R.id.recyclerView)
        fun text(id: Int) = detail.findViewById<TextView>(id).text.toString()
        assertEquals("复合肥 50斤", text(R.id.tvGoodName))
        assertEquals("￥120.00", text(R.id.tvPrice))
        assertEquals("已拼成功5件", text(R.id.tvSuccessNum))
        assertEquals("1/3人", text(R.id.tvProgress))
        assertEquals("还差2人拼团成功，快邀请好友来参团吧！", text(R.id.tvLastPersons))
        assertEquals("继续邀请好友拼团", text(R.id.tvPinStatus))
        // The row is laid out at 600 by 1000 so its views are measured; the name and the masked
        // phone are separated by four spaces.
        assertEquals("王五    139****0003", friends.row(0, 600, 1000).findViewById<TextView>(R.id.tvFriendInfo).text.toString())

        detail.findViewById<View>(R.id.tvPinStatus).performClick()
        val invite = shadowOf(detail).nextStartedActivity
        assertEquals(LingYuanPinInviteFriendsActivity::class.java.name, invite.component!!.className)
        assertEquals("1", invite.getStringExtra("lingyuanpin_good_id"))
    }

    @Test
    fun anUnknownGroupIsRefused() {
        // No group has id 99 in the seed data. The activity is built directly, without the list,
        // and has to report this in a toast.
        val intent = Intent().putExtra("lingyuanpin_good_id", "99")
        Robolectric.buildActivity(LingYuanPinDetailActivity::class.java, intent).setup()
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "零元拼活动不存在" }
    }
}
