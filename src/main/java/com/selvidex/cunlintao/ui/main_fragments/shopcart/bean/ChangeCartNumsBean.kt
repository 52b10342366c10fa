/*
 * Pairs a cart line id and count with an integer type code.
 */
package com.selvidex.cunlintao.ui.main_fragments.shopcart.bean

data class ChangeCartNumsBean(
    var type: Int,
    var cart_id: String,
    var nums: Int
)
