package com.selvidex.cunlintao.ui.shop_mall.lingyuanpin.bean

data class LingYuanPinRecordBean(
    var id: String,//零元拼id
    var goods_id: String,//商品id
    var issuccess: Int,//是否成功
    var invitednum: Int,//已邀请人数
    var peoplenum: Int,//需要邀请人数
    var goods_name: String,//商品名称
    var firstimage: String,//商品图片
    var zero_pin_id: String,
)
