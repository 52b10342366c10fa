package com.selvidex.cunlintao.ui.pc_huinong.areaorder.baen

/**
"goods_id": "997",
"goods_name": "猪肉",
"goods_attr": "",
"goods_price": "15.00",
"total_num": "1",
"total_price": "15.00",
"order_son_id": "801037",
"order_id": "8001037"
 */
data class AreaOrderItemBean constructor(
    var goods_id: String,
    var goods_name:String,
    var images :String,
    var goods_attr:String,
    var goods_price:String,
    var total_num:String,
    var total_price:String,
    var order_son_id:String,
    var order_id:String

)
