package com.selvidex.cunlintao.ui.shop_mall.lingyuanpin

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.logIn
import com.selvidex.cunlintao.row
import com.selvidex.cunlintao.ui.MainActivity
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

/** Opens the 零元拼 list from the home page, as a logged-in user does. */
internal fun openList(): LingYuanPinActivity {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.findViewById<View>(R.id.llLingYuanPin).performClick()
    // The click only records the intent under Robolectric, so the list is built from that intent
    // to receive whatever extras the home page put in it.
    val list = Robolectric.buildActivity(LingYuanPinActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    // The offers load asynchronously from the stub backend, so rows are read only once both seeded
    // offers are in the adapter.
    waitUntil("the 零元拼 offers") { list.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount == 2 }
    return list
}

/** An item of the 零元拼 list, laid out. */
internal fun item(list: LingYuanPinActivity, position: Int): View =
    list.findViewById<RecyclerView>(R.id.recyclerView).row(position, 600, 2000)

/**
 * J36: the 零元拼 list shows the groups the user started and the offers still open; starting one opens its detail.
 */
@RunWith(RobolectricTestRunner::class)
class LingYuanPinActivityTest {

    @Before
    fun logInVillager() {
        // One backend serves every test, and reset restores the seed data so each test sees the
        // same offers and groups.
        val backend = Backend.startOnce()
        backend.reset()
        logIn(backend, "13800000002")
    }

    // Starting a group must be confirmed in a dialog; checking its text makes sure the latest
    // dialog is that confirmation before pressing its sure button.
    private fun launch(list: LingYuanPinActivity, position: Int) {
        item(list, position).findViewById<View>(R.id.tvLaunchPin).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("您确认要发起零元拼吗？", dialog.findViewById<TextView>(R.id.tvContent).text)
        dialog.findViewById<View>(R.id.tvSure).performClick()
    }

    @Test
    fun startingAGroupOpensItsDetailAndTheListShowsItsProgress() {
        val list = openList()
        assertEquals("1/3人", item(list, 0).findViewById<TextView>(R.id.tvProgress).text)
        assertEquals("已拼成功2件", item(list, 1).findViewById<TextView>(R.id.tvSuccessNum).text)

        launch(list, 1)
        waitUntil("the group to start") { ShadowToast.getTextOfLatestToast() == "您已成功发起零元拼！" }
        val detail = shadowOf(list).nextStartedActivity
        assertEquals(LingYuanPinDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("2", detail.getStringExtra("lingyuanpin_good_id"))
        // The nullable lookup lets the wait keep polling while row 1 has no progress view yet.
        waitUntil("the list to show the new group") { item(list, 1).findViewById<TextView?>(R.id.tvProgress)?.text == "0/2人" }

        item(list, 1).findViewById<View>(R.id.tvInviteFriends).performClick()
        val invite = shadowOf(list).nextStartedActivity
        assertEquals(LingYuanPinInviteFriendsActivity::class.java.name, invite.component!!.className)
        assertEquals("2", invite.getStringExtra("lingyuanpin_good_id"))
    }

    @Test
    fun aGroupCanBeStartedOnlyOnce() {
        // This list is opened before the group starts, so its row 1 still offers starting, and the
        // second start has to be refused by the backend.
        val stale = openList()
        launch(openList(), 1)
        waitUntil("the first start") { ShadowToast.getTextOfLatestToast() == "您已成功发起零元拼！" }
        launch(stale, 1)
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "您已发起过该零元拼" }
    }
}
