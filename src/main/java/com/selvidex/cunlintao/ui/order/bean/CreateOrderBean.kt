/*
 * Bundles an order's address, integral figures, goods and totals into one Serializable value, with
 * every amount and count stored as a string.
 */
package com.selvidex.cunlintao.ui.order.bean

import java.io.Serializable

/**
 * goods may be null, but goods_list may not, though it can be empty.
 */
data class CreateOrderBean(
    var address: CreateOrderAddressBean,
    var goods: OrderGoodItemBean?,
    var integral: CreateOrderIntegralBean,
    var goods_list: MutableList<OrderGoodItemBean>,
    var order_total_num: String,
    var order_total_price: String,
    var order_pay_price: String,
    var express_price: String,
    var intra_region: String,
    var cart_ids: String) : Serializable
{

}
