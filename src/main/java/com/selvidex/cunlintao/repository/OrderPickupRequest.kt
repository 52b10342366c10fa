/*
 * Sends one order id to order_pickup and returns an OrderTakeGoodsBean. Unlike the order queries,
 * this request carries no user id.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.order.bean.OrderTakeGoodsBean

/**
 * 确认收货
 */
internal class OrderPickupRequest internal constructor(
    private val orderId: String,) : suspend () -> BaseResp<OrderTakeGoodsBean> {
    override suspend fun invoke(): BaseResp<OrderTakeGoodsBean> =
        RetrofitManager
            .getInstance()
            .getService(RequestApi::class.java)
            .order_pickup(orderId)
}
