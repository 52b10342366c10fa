/*
 * Sends an order id to receive_v2. The OrderReceiveBean reply has no fields, so only the wrapper
 * around it carries information.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.order.bean.OrderReceiveBean

internal class ReceiveV2Request(
    private val orderId: String
) : suspend () -> BaseResp<OrderReceiveBean> {
    override suspend fun invoke(): BaseResp<OrderReceiveBean> {
        return RetrofitManager.getInstance().getService(RequestApi::class.java).receive_v2(orderId)
    }
}
