/*
 * RecyclerView layout manager that places items left to right and starts a new row when the next
 * item would pass the right padding. Each layout pass scraps all views and lays out every adapter
 * position from 0, not only the visible ones.
 */
package com.lormetor.lib_common.widgets

import androidx.recyclerview.widget.RecyclerView

/**
 * 流式布局：从左到右排列，一行放不下时换行
 */
class FlowLayoutManager : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    /**
     * Lets RecyclerView measure itself by running this layout, so a wrap_content RecyclerView
     * takes its height from the rows.
     */
    override fun isAutoMeasureEnabled(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val maxRight = width - paddingRight
        var left = paddingLeft
        var top = paddingTop
        var lineHeight = 0
        for (i in 0 until state.itemCount) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val w = getDecoratedMeasuredWidth(view)
            val h = getDecoratedMeasuredHeight(view)
            // Wraps only when the row already holds an item, so an item wider than the row sits
            // alone on its own row. Example: width 300, no padding, items 120 wide. The first two
            // land at 0 and 120, and the third (240 + 120 > 300) starts a new row.
            if (left + w > maxRight && left > paddingLeft) {
                left = paddingLeft
                top += lineHeight
                lineHeight = 0
            }
            layoutDecorated(view, left, top, left + w, top + h)
            left += w
            // The row's height is its tallest item, and the next row starts below it.
            lineHeight = maxOf(lineHeight, h)
        }
    }
}
