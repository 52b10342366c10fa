package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.order.bean.CreateOrderBean2

internal class GoodAndOrderRepCartBuyV2Closure2(
    private val cart_ids: String,
    private val user_id: String
) : suspend () -> BaseResp<CreateOrderBean2> {
    override suspend fun invoke(): BaseResp<CreateOrderBean2> {
        return RetrofitManager.instance.getService(RequestApi::class.java).cart_buy_v2(
            cart_ids,
            user_id
        )
    }
}
