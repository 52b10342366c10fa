/*
 * Holds one goods line of an order. Price, count and totals are kept as strings, not numbers.
 */
package com.selvidex.cunlintao.ui.pc_huinong.productm.bean

data class PMOrderListItemBean(
    var goods_id:String,
    var goods_name:String,
    var images:String,
    var goods_attr:String,
    var goods_price:String,
    var total_num:String,
    var total_price:String,
    var order_son_id:String,
    var order_id:String
)
