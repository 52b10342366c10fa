package com.selvidex.cunlintao.ui.order.bean

data class OrderDetailExpressInfoBean(
    val OrderNo:String?//订单号
    ,val TrackingNo:String?//物流单号
    ,val TurnNo:String?//子单号
    ,val DeliveryStatus:Int//状态
    ,val Destination:String?//物流目的地
    ,val data:List<OrderDetailExpressBean>?//物流详情
)
