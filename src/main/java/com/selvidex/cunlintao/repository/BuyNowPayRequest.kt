/*
 * Places a buy-now order with payment, coupon and points choices. It forwards ten values to
 * RequestApi.buy_now_pay and returns its BaseResp<OrderCreateBean>.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.order.bean.OrderCreateBean

internal class BuyNowPayRequest(
    private val user_id: String,
    private val goods_id: String,
    private val goods_num: String,
    private val goods_sku_id: String,
    private val pay_type: Int,
    private val coupon_id: String,
    private val used_integral: String,
    private val outletsid: String,
    private val integral: String,
    private val type: Int
) : suspend () -> BaseResp<OrderCreateBean> {
    override suspend fun invoke(): BaseResp<OrderCreateBean> {
        // The arguments are positional, so their order must match buy_now_pay. Swapping two of the
        // eight Strings would still compile. Quantities and points are sent as String; only
        // pay_type and type are Int.
        return RetrofitManager.getInstance().getService(RequestApi::class.java).buy_now_pay(
            user_id,
            goods_id,
            goods_num,
            goods_sku_id,
            pay_type,
            coupon_id,
            used_integral,
            outletsid,
            integral,
            type
        )
    }
}
