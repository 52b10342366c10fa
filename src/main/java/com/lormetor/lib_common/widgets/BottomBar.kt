/*
 * A horizontal bar of BottomBarTab items with equal widths. addItem numbers the tabs in order and
 * selects the first one. setCurrentItem moves the selection, and the listener can cancel the move.
 * currentPosition starts at 0 to match that first selected tab.
 */
package com.lormetor.lib_common.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * 底部导航栏
 */
class BottomBar(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val tabs = mutableListOf<BottomBarTab>()
    private var currentPosition = 0
    private var listener: OnTabSelectedListener? = null

    init {
        orientation = HORIZONTAL
    }

    fun addItem(tab: BottomBarTab): BottomBar {
        // The position equals the tab count before adding, so tabs get 0, 1, 2 and so on.
        tab.tabPosition = tabs.size
        tab.setOnClickListener { setCurrentItem(tab.tabPosition) }
        tab.isSelected = tabs.isEmpty()
        tabs.add(tab)
        // A width of 0 with weight 1 splits the bar equally among all tabs.
        addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        return this
    }

    fun setOnTabSelectedListener(listener: OnTabSelectedListener) {
        this.listener = listener
    }

    fun setCurrentItem(position: Int) {
        if (position !in tabs.indices) return
        if (position == currentPosition) {
            listener?.onTabReselected(position)
            return
        }
        val prePosition = currentPosition
        // The listener is asked before anything changes, so currentPosition is still prePosition
        // inside onTabSelected. Returning false cancels the switch. With no listener, null ==
        // false is false, so the switch goes ahead.
        if (listener?.onTabSelected(position, prePosition) == false) return
        tabs[prePosition].isSelected = false
        tabs[position].isSelected = true
        currentPosition = position
        // Called last, after the new tab is already selected.
        listener?.onTabUnselected(prePosition)
    }

    interface OnTabSelectedListener {
        fun onTabSelected(position: Int, prePosition: Int): Boolean

        fun onTabUnselected(position: Int)

        fun onTabReselected(position: Int)
    }
}
