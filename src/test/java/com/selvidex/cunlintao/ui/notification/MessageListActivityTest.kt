/*
 * Logs in as the area manager, waits for the main screen's message bell to show, and opens the
 * message list from the intent its click starts. The two rows are read as title and content joined
 * by a full-width colon and compared in order, so the pinned message must come first.
 */
package com.selvidex.cunlintao.ui.notification

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.logIn
import com.selvidex.cunlintao.row
import com.selvidex.cunlintao.ui.MainActivity
import com.selvidex.cunlintao.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.Backend

/**
 * J51: an area manager's notification messages, pinned ones first.
 */
@RunWith(RobolectricTestRunner::class)
class MessageListActivityTest {

    @Test
    fun theMessagesAreListedPinnedFirst() {
        // This class has no @Before, so the backend is started and reset inside the test itself.
        val backend = Backend.startOnce()
        backend.reset()
        logIn(backend, "13800000001")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bell = main.findViewById<View>(R.id.ivMessage)
        waitUntil("the message bell") { bell.visibility == View.VISIBLE }
        bell.performClick()
        val messages = Robolectric.buildActivity(MessageListActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val rv = messages.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("the messages") { rv.adapter!!.itemCount == 2 }
        // Rows are read by adapter position 0 and 1, so the order compared is the list's own
        // order.
        val rows = (0..1).map { rv.row(it, 1080, 10000) }
            .map { row -> row.findViewById<TextView>(R.id.tvTitle).text.toString() + "：" + row.findViewById<TextView>(R.id.tvContent).text }
        assertEquals(listOf("活动通知：本周五下午在村委会开展培训", "系统通知：12月20日凌晨系统维护两小时"), rows)
    }
}
