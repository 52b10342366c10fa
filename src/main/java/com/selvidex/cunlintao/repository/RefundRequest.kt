/*
 * Files a return for one sub-order through apply_refund. All five values, intro and image
 * included, are Strings sent positionally in constructor order, and the reply is an
 * OrderRefundBean.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.pc_huinong.areaorder.baen.OrderRefundBean

/**
 * 申请退货
 */
internal class RefundRequest internal constructor(
    private val order_son_id: String,
    private val user_id: String,
    private val goods_id: String,
    private val intro: String,
    private val image: String,) : suspend () -> BaseResp<OrderRefundBean> {
    override suspend fun invoke(): BaseResp<OrderRefundBean> =
        RetrofitManager
            .getInstance()
            .getService(RequestApi::class.java)
            .apply_refund(order_son_id,user_id,goods_id,intro,image)
}
