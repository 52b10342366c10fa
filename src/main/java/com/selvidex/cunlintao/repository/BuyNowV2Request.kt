/*
 * Takes the same inputs as BuyNowRequest but forwards them to RequestApi.buy_now_v2, and the
 * result is typed as BaseResp<CreateOrderBean2>.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.order.bean.CreateOrderBean2

internal class BuyNowV2Request(
    private val goods_id: String,
    private val goods_spec_id: String,
    private val goods_sku_id: String,
    private val user_id: String,
    private val nums: String,
    private val type: Int
) : suspend () -> BaseResp<CreateOrderBean2> {
    override suspend fun invoke(): BaseResp<CreateOrderBean2> {
        // nums stays a String and type stays an Int, as in the constructor. Every argument is
        // positional, so the order must follow buy_now_v2.
        return RetrofitManager.getInstance().getService(RequestApi::class.java).buy_now_v2(
            goods_id,
            goods_spec_id,
            goods_sku_id,
            user_id,
            nums,
            type
        )
    }
}
