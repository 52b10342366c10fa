package com.selvidex.cunlintao.widget.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lormetor.lib_common.utils.DensityUtils

/**
 * N元购两列商品间距，spaceDp 为 dp
 */
class NYuanGouDecoration(context: Context, spaceDp: Float) : RecyclerView.ItemDecoration() {
    private val space = DensityUtils.dip2px(context, spaceDp)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(space, space, space, space)
    }
}
