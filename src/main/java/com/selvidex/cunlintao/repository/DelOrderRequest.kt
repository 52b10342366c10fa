/*
 * Passes userId and then orderId to RequestApi.del_order and returns BaseResp<OrderCancelBean>
 * unchanged. Both ids are Strings, so the positional order must match del_order.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.order.bean.OrderCancelBean

/**
 * @fun 仓库：订单删除
 */
internal class DelOrderRequest(
    private val userId: String,
    private val orderId: String
) : suspend () -> BaseResp<OrderCancelBean> {
    override suspend fun invoke(): BaseResp<OrderCancelBean> =
        RetrofitManager.getInstance().getService(RequestApi::class.java)
            .del_order(userId, orderId)
}
