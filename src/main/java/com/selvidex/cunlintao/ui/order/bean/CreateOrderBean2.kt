/*
 * Has the same order shape as CreateOrderBean, but its goods come as OrderGoodsGroupBean values
 * under subject and goods_list.
 */
package com.selvidex.cunlintao.ui.order.bean

import java.io.Serializable

/**
 * Both subject and goods_list are nullable, so check each before reading it.
 */
data class CreateOrderBean2(
    var address: CreateOrderAddressBean,
    var subject: OrderGoodsGroupBean?,
    var integral: CreateOrderIntegralBean,
    var goods_list: MutableList<OrderGoodsGroupBean>?,
    var order_total_num: String,
    var order_total_price: String,
    var order_pay_price: String,
    var express_price: String,
    var intra_region: String,
    var cart_ids: String
) : Serializable{

}
