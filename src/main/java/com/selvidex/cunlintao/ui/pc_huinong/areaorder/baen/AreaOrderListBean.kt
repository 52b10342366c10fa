package com.selvidex.cunlintao.ui.pc_huinong.areaorder.baen

/**
"id": "9",
"order_id": "8001038",
"order_son_id": "801038",
"goods_id": "997",
"user_id": "1",
"refund_status": 0,
"order_price": "24.50",
"order_status": 2,
"tuihuo": 0,
"order_num": "2",
"goods"
 */

data class AreaOrderListBean constructor(
    var id: String,
    var order_id:String,
    var order_son_id :String,
    var goods_id:String,
    var user_id:String,
    var user_name:String?,
    var mobile:String?,
    var refund_status:Int,
    var order_price:String,
    var order_status:Int,
    var tuihuo:Int,
    var avatar:String?,
    var order_num:String,

    var goods: List<AreaOrderItemBean>

)
