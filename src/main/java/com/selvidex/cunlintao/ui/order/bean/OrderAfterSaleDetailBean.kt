/*
 * Holds one after-sale refund record for display: status, amounts, reason, goods details, courier
 * fields and images.
 */
package com.selvidex.cunlintao.ui.order.bean

/**
 * Every field except refund_status is a nullable String, prices and quantity included, so readers
 * must handle null and parse numbers themselves.
 */
data class OrderAfterSaleDetailBean(
    //售后状态
    val status_name : String?,
    //退款金额
    val refund_price : String?,
    //原因
    val reason : String?,
    //申请时间
    val apply_time : String?,
    //售后编号
    val refund_no : String?,
    //商品名称
    val goods_name : String?,
    //商品价格
    val goods_price : String?,
    //商品属性
    val goods_attr : String?,
    //商品积分
    val integral_price : String?,
    //优惠金额
    val coupon_pre : String?,
    //实际支付金额
    val pay_true : String?,
    //商品数量
    val total_num : String?,
    val express_code : String?,
    val express_name: String?,
    val images : String?,
    val refund_status: Int
)
