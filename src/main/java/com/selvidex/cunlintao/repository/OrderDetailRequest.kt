/*
 * Fetches one order's detail from order_detail using user id, order id, sub-order id and a numeric
 * type. OrderDetailV2Request gets the same OrderDetailBean type without the sub-order id.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.order.bean.OrderDetailBean

internal class OrderDetailRequest(
    private val userId: String,
    private val orderId: String,
    private val orderSonId: String,
    private val type: Int,
) : suspend () -> BaseResp<OrderDetailBean> {
    override suspend fun invoke(): BaseResp<OrderDetailBean> {
        return RetrofitManager.getInstance().getService(RequestApi::class.java)
            .order_detail(userId, orderId, orderSonId, type)
    }
}
