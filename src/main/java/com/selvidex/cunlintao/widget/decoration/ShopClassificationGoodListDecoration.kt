/*
 * Pads each grid item evenly so that neighbours sit about space pixels apart; integer halving
 * makes an odd 5 give 2 per side, 4 between items.
 */
package com.selvidex.cunlintao.widget.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 分类商品宫格间距：每项四周各 space / 2 像素
 */
class ShopClassificationGoodListDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(space / 2, space / 2, space / 2, space / 2)
    }
}
