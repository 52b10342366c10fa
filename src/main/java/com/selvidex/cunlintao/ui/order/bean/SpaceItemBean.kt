/*
 * Holds one spec option; every field, including price and stock, is a mutable non-null String.
 */
package com.selvidex.cunlintao.ui.order.bean

data class SpaceItemBean(
        var goods_spec_id: String,
        var spec_value: String,
        var spec_image: String,
        var goods_price: String,
        var stock_num: String,
        var spec_sku_id: String
)
