/*
 * Chart marker that shows the toString of the selected entry's data object in tvContent.
 */
package com.selvidex.cunlintao.ui.pc_huinong.mybusiness

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.selvidex.cunlintao.R

/**
 * 折线图的标记框，显示所选点的文字（日期与金额）
 */
class MyMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {

    private val tvContent: TextView = findViewById(R.id.tvContent)

    override fun refreshContent(e: Entry) {
        // The text is set before super.refreshContent, so the base call works with the new
        // content.
        tvContent.text = e.data.toString()
        super.refreshContent(e)
    }
}
