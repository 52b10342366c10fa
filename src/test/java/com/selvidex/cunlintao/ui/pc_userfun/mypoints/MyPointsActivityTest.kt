/*
 * Logs in, opens the points screen from the home page's llMyPoints entry and checks the balance
 * and the history. Each history row is reduced to its title, time and points joined by spaces, so
 * one list comparison checks all three fields and that the three records come newest first.
 */
package com.selvidex.cunlintao.ui.pc_userfun.mypoints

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
 * J49: my points and their history, newest first.
 */
@RunWith(RobolectricTestRunner::class)
class MyPointsActivityTest {

    @Test
    fun myPointsAndTheirHistoryAreShown() {
        val backend = Backend.startOnce()
        backend.reset()
        logIn(backend, "13800000001")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.llMyPoints).performClick()
        val points = Robolectric.buildActivity(MyPointsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val current = points.findViewById<TextView>(R.id.tvCurrentPoints)
        // The history rows are read right after this wait, so they are assumed to be shown once
        // the balance is; 1200 is the sum of +1000, +300 and -100 in the history.
        waitUntil("the points") { current.text == "1200" }
        val rv = points.findViewById<RecyclerView>(R.id.recyclerView)
        val rows = (0 until rv.adapter!!.itemCount).map { rv.row(it, 1080, 10000) }
            .map { row -> listOf(R.id.tvTitle, R.id.tvTime, R.id.tvPoints).joinToString(" ") { row.findViewById<TextView>(it).text } }
        assertEquals(listOf("积分抵扣 2026-12-01 10:00:00 -100", "购物奖励 2026-11-20 15:30:00 +300", "注册赠送 2026-11-01 09:00:00 +1000"), rows)
    }
}
