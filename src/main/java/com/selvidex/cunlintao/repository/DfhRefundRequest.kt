/*
 * Takes only an orderId, with no user id, forwards it to RequestApi.dfh_refund and returns
 * BaseResp<OrderRefundBean> as received.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.pc_huinong.areaorder.baen.OrderRefundBean

/**
 * @fun 仓库：待发货订单申请退款
 */
internal class DfhRefundRequest(
    private val orderId: String
) : suspend () -> BaseResp<OrderRefundBean> {
    override suspend fun invoke(): BaseResp<OrderRefundBean> =
        RetrofitManager.getInstance().getService(RequestApi::class.java).dfh_refund(orderId)
}
