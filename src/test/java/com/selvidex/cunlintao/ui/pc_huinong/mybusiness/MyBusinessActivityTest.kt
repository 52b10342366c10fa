/*
 * Tests the manager's business screen. It checks the balance, the line chart of balance changes
 * and the list of records once the backend has answered. The chart lists changes oldest first. The
 * record list shows the same changes newest first.
 */
package com.selvidex.cunlintao.ui.pc_huinong.mybusiness

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.row
import com.selvidex.cunlintao.ui.pc_huinong.customerm.openManagerTool
import com.selvidex.cunlintao.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.Backend

/**
 * J65: the area manager sees his balance, the chart of its changes and the records, newest first.
 */
@RunWith(RobolectricTestRunner::class)
class MyBusinessActivityTest {

    @Before
    fun startBackend() {
        // Each test starts from the backend's seed state.
        Backend.startOnce().reset()
    }

    @Test
    fun showsTheBalanceItsChartAndItsRecords() {
        val screen = openManagerTool(R.id.llMyBusiness)
        // until the answer LoadSir's loading view stands in the page's place
        waitUntil("the balance") { screen.findViewById<TextView?>(R.id.tvMyBanlance)?.text.toString() == "￥235.50" }
        // x runs 1 to 4 in record order, and y is each signed amount.
        val points = screen.findViewById<LineChart>(R.id.chartIncrease).data.dataSets[0].entries
        assertEquals(listOf(120f, -30f, 85.5f, 60f), points.map { it.y })
        assertEquals(listOf(1f, 2f, 3f, 4f), points.map { it.x })
        val records = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // The list shows the chart's points in reverse. Row 0 is the last point (+60) and row 2 is
        // the second point (-30), each written with a sign and two decimals.
        assertEquals(4, records.adapter!!.itemCount)
        assertEquals("+60.00", records.row(0).findViewById<TextView>(R.id.tvContent).text.toString())
        assertEquals("-30.00", records.row(2).findViewById<TextView>(R.id.tvContent).text.toString())
    }
}
