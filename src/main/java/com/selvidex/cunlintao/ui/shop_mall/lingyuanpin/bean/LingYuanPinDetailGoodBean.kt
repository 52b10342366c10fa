/*
 * Immutable holder of six values; equality, hashCode and copy come from the data class.
 */
package com.selvidex.cunlintao.ui.shop_mall.lingyuanpin.bean

data class LingYuanPinDetailGoodBean(
    val goods_name: String,
    val goods_price: String,
    val firstimage: String,
    val people_num: Int,
    val successnum: Int,
    val invitednum: Int
)
