package com.selvidex.cunlintao.ui.order.bean

/**
 * 订单id、支付类型、支付金额
 */
data class OrderCreateBean(
    val id: String,
    val pay_type: Int,
    val pay: String?,
    val pay_true: String
)
