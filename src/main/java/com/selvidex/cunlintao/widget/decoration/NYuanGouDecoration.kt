package com.selvidex.cunlintao.widget.decoration

import android.content.Context

/**
 * N元购两列商品间距，与推荐商品相同，spaceDp 为 dp
 */
class NYuanGouDecoration(context: Context, spaceDp: Float) : RemmendGoodsDecoration(spaceDp)
