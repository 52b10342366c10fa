/*
 * Holds one order's buyer, receiver, goods and price fields, with the prices kept as strings, and
 * is Serializable so Java serialization can write it.
 */
package com.selvidex.cunlintao.ui.order.bean

import java.io.Serializable

/**
 * Only totalYouhuiPrice is var, so it alone can be set after construction; both goods lists may be
 * null.
 */
data class OrderGoodsGroupBean(
        val username: String?,
        val avatar: String?,
        val goods:MutableList<OrderGoodItemBean>?,
        val goods_list: MutableList<OrderGoodItemBean>?,
        val order_id:String,
        val order_sn:String,
        val main_order_no: String?,
        val pay_true:String?,
        val integral_price:String?,
        val coupon:String?,
        val order_price:String?,
        var totalYouhuiPrice:String?,
        val order_status: Int,
        val item_count: Int,
        val tuihuo: Int,
        val receiver_name: String?,
        val receiver_mobile : String?

):Serializable
