/*
 * Sends the cart_ids string and user_id to RequestApi.cart_buy and returns
 * BaseResp<CreateOrderBean>. cart_ids is passed as a single String, and this code neither splits
 * nor joins it.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.order.bean.CreateOrderBean

internal class CartBuyRequest(
    private val cart_ids: String,
    private val user_id: String
) : suspend () -> BaseResp<CreateOrderBean> {
    override suspend fun invoke(): BaseResp<CreateOrderBean> {
        return RetrofitManager.getInstance().getService(RequestApi::class.java).cart_buy(
            cart_ids,
            user_id
        )
    }
}
