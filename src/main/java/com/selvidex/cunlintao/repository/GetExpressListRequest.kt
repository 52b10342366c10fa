/*
 * Fetches the OrderDetailExpressInfoBean for one orderId via RequestApi.getExpressList. The result
 * is a single bean in a BaseResp, not a list.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.order.bean.OrderDetailExpressInfoBean

/**
 * @fun 仓库：订单物流信息
 */
internal class GetExpressListRequest(
    private val orderId: String
) : suspend () -> BaseResp<OrderDetailExpressInfoBean> {
    override suspend fun invoke(): BaseResp<OrderDetailExpressInfoBean> =
        RetrofitManager.getInstance().getService(RequestApi::class.java)
            .getExpressList(orderId)
}
