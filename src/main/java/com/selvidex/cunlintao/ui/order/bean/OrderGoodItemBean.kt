/*
 * Holds one purchased goods line of an order as plain strings and integers, serializable so the
 * whole record can pass through Java serialization.
 */
package com.selvidex.cunlintao.ui.order.bean

import java.io.Serializable

/**
 * Equality, hashCode and copy cover every constructor field; only integral_price, coupon_pre,
 * goods_n_price, goods_sale_price and goods_sku_id may be null; most fields are var, so changing
 * one after construction also changes hashCode.
 */
data class OrderGoodItemBean(
    var goods_name: String,//商品标题
    var goods_attr: String,//规格属性
    var goods_price: String,//商品单价
    var total_num: Int,//商品数量
    var total_price: String,//商品总金额
    var pay_true: String,//实付金额
    var integral_price: String?,//积分抵扣
    var coupon_pre: String?,//优惠卷抵扣（使用）
    var order_id: String,
    var order_son_id: String,
    var youhui_price: String,
    var images: String,
    var goods_nums: String,
    var goods_total_price: String,
    var express_price: String,
    var express_company: String,
    var express_no: String,
    var actual_pay_price: String,
    val goods_n_price:String?,
    val goods_sale_price:String?,
    var goods_image: String,
    var goods_id: String,
    var goods_sku_id: String?,
    var goods_freight: String,
    var order_status: Int,
    val apply_refund_status: Int,  //退款申请状态
    val apply_refund_send: Int,                         //退货发送状态
) : Serializable
