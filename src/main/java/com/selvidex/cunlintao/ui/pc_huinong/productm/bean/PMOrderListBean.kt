/*
 * Holds one order with its ids, buyer details, price, status codes and goods lines; every field
 * can be reassigned.
 */
package com.selvidex.cunlintao.ui.pc_huinong.productm.bean

data class PMOrderListBean(
    var id:String,
    var order_id:String,
    var order_son_id:String,
    var goods_id:String,
    var user_id:String,
    var user_name:String?,
    var mobile:String?,
    var refund_status:Int,
    var order_price:String,
    var order_status:Int,
    var avatar:String?,
    var order_num:String,
    var goods:List<PMOrderListItemBean>
)
