/*
 * The counterpart of CartBuyRequest, with the same two arguments. It calls RequestApi.cart_buy_v2
 * and returns BaseResp<CreateOrderBean2>, the same result type that BuyNowV2Request uses.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.order.bean.CreateOrderBean2

internal class CartBuyV2Request(
    private val cart_ids: String,
    private val user_id: String
) : suspend () -> BaseResp<CreateOrderBean2> {
    override suspend fun invoke(): BaseResp<CreateOrderBean2> {
        return RetrofitManager.getInstance().getService(RequestApi::class.java).cart_buy_v2(
            cart_ids,
            user_id
        )
    }
}
