/*
 * Describes one cart entry's goods, SKU, attributes, price text, image and count.
 */
package com.selvidex.cunlintao.ui.main_fragments.shopcart.bean

/**
 * Price is kept as a String, and selected defaults to false.
 */
data class ShopCartBean(
    var cart_id: String,
    var nums: Int,
    var goods_attr: String,
    var goods_sku_id: String,
    var price: String,
    var goods_name: String,
    var goods_id: String,
    var spec_type: String,
    var firstimage: String,
    var selected: Boolean = false
)
