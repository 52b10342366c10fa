/*
 * Holds one product summary: ids, name, image, string price and integer sales count.
 */
package com.selvidex.cunlintao.ui.pc_huinong.productm.bean

data class ProductMBean(
    var goods_id:String,
    var goods_name:String,
    var image:String,
    var sales_num:Int,
    var goods_price:String
)
