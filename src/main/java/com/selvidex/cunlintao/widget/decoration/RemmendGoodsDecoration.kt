/*
 * Gives every item the same gap on all four sides, converting the dp value to pixels with the
 * RecyclerView's context on each call; neighbouring items therefore sit two gaps apart.
 */
package com.selvidex.cunlintao.widget.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lormetor.lib_common.utils.DensityUtils

/**
 * 推荐商品两列瀑布流间距，spaceDp 为 dp
 */
open class RemmendGoodsDecoration(private val spaceDp: Float) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val space = DensityUtils.dip2px(parent.context, spaceDp)
        outRect.set(space, space, space, space)
    }
}
