package com.selvidex.cunlintao.ui.order.event

enum class OrderOperation {
    ORDER_CREATE, //创建订单
    ORDER_PAY, //确认支付
    ORDER_PAY_ZERO, //确认支付
    ORDER_PAY_CANCEL, //取消支付
    ORDER_CANCEL, //取消订单
    ORDER_DFH_CANCEL, //待发货订单取消
    ORDER_DELIVER, //订单发货
    ORDER_TAKE_GOODS, //订单自提
    ORDER_RECEIVE, //确认收货
    ORDER_REFUND_SUB, //申请退款
    ORDER_REFUND_DELIVER; //退货发货
}
