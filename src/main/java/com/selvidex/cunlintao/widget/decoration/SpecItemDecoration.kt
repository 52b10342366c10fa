/*
 * Offsets only right and bottom, so tags sit space apart and the rightmost and lowest items also
 * keep a trailing gap.
 */
package com.selvidex.cunlintao.widget.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 规格标签间距：右边和下边各 space 像素
 */
class SpecItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, space, space)
    }
}
