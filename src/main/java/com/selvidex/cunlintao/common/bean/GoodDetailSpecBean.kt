/*
 * Holds one goods specification record; as a data class, instances compare and copy by every
 * field.
 */
package com.selvidex.cunlintao.common.bean

/**
 * Prices, stock and sales are stored as Strings, so they must be parsed before arithmetic.
 */
data class GoodDetailSpecBean(
    var goods_spec_id: String,
    var goods_id: String,
    var goods_no: String,
    var goods_price: String,
    var line_price: String,
    var stock_num: String,
    var goods_sales: String,
    var goods_weight: String,
    var spec_sku_id: String,
    var spec_image: String,
    var create_time: String,
    var update_time: String
)
