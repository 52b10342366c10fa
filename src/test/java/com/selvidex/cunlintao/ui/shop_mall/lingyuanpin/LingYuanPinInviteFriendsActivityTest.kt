package com.selvidex.cunlintao.ui.shop_mall.lingyuanpin

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.logIn
import com.selvidex.cunlintao.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import stub.backend.Backend

/**
 * J38: inviting friends shows how far the group is and shares its link through WeChat, which is not installed here.
 */
@RunWith(RobolectricTestRunner::class)
class LingYuanPinInviteFriendsActivityTest {

    @Before
    fun logInVillager() {
        val backend = Backend.startOnce()
        backend.reset()
        logIn(backend, "13800000002")
    }

    @Test
    fun sharingGoesToWeChat() {
        val list = openList()
        item(list, 0).findViewById<View>(R.id.tvInviteFriends).performClick()

        val invite = Robolectric.buildActivity(LingYuanPinInviteFriendsActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        val friends = invite.findViewById<RecyclerView>(R.id.recyclerView)
        // One member out of three.
        waitUntil("the group") { invite.findViewById<TextView>(R.id.tvSharePersons).text.toString() == "1/3" }
        // 1 of 3 is 33.3%, shown as 33%.
        assertEquals("33%", invite.findViewById<TextView>(R.id.tvShareProgerss).text.toString())
        assertEquals(1, friends.adapter!!.itemCount)

        val share = invite.findViewById<TextView>(R.id.btnShare)
        assertEquals("立即分享", share.text.toString())
        // Cleared so that a failure logged earlier cannot satisfy the check below.
        ShadowLog.clear()
        share.performClick()
        // WeChat is not installed, so the SDK's send fails and logs under its own tag; that line
        // shows the share reached the SDK.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").any { it.msg.contains("sendReq failed") })
    }
}
