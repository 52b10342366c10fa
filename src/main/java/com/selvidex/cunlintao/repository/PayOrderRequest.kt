/*
 * Passes user id, order id and the Int pay type positionally to payOrder and returns the
 * OrderPayBean reply.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.order.bean.OrderPayBean

internal class PayOrderRequest(
    private val userId:String,
    private val orderId:String,
    private val payType:Int
) : suspend () -> BaseResp<OrderPayBean> {
    override suspend fun invoke():BaseResp<OrderPayBean>{
        return RetrofitManager.getInstance().getService(RequestApi::class.java).payOrder(
            userId,orderId,payType
        )
    }
}
