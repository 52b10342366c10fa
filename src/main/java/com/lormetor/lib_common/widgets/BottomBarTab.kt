/*
 * One tab showing an icon above a title. setSelected changes both the icon and the text colour
 * together whenever the selected state changes.
 */
package com.lormetor.lib_common.widgets

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lormetor.lib_common.utils.DensityUtils

/**
 * 底部导航的一项：icons 为 [未选中图标, 选中图标]
 */
class BottomBarTab(context: Context, private val icons: IntArray, title: String) : LinearLayout(context) {

    private val ivIcon = ImageView(context)
    private val tvTitle = TextView(context)
    /**
     * Stays -1 until BottomBar.addItem assigns the tab's index.
     */
    var tabPosition = -1

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        val size = DensityUtils.dip2px(context, 24f)
        addView(ivIcon, LayoutParams(size, size))
        tvTitle.text = title
        tvTitle.textSize = 11f
        addView(tvTitle, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Applies the unselected icon and colour at construction, since only setSelected sets
        // them.
        isSelected = false
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Every call, including those from BottomBar, refreshes both the icon and the text colour.
        ivIcon.setImageResource(if (selected) icons[1] else icons[0])
        tvTitle.setTextColor(if (selected) Color.parseColor("#3F8F3A") else Color.parseColor("#999999"))
    }
}
