/*
 * Submits the cart checkout choices (user, cart, payment type, coupon and points values) to
 * RequestApi.cart_pay_v2. It returns BaseResp<OrderCreateBean>, the same type that
 * BuyNowPayRequest gets.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.order.bean.OrderCreateBean

internal class CartPayV2Request(
    private val user_id: String,
    private val cart_id: String,
    private val pay_type: Int,
    private val coupon_id: String,
    private val used_integral: String,
    private val outletsid: String,
    private val integral: String
) : suspend () -> BaseResp<OrderCreateBean> {
    override suspend fun invoke(): BaseResp<OrderCreateBean> {
        // Only pay_type is an Int. The six Strings are positional, so reordering them here or in
        // cart_pay_v2 would still compile.
        return RetrofitManager.getInstance().getService(RequestApi::class.java).cart_pay_v2(
            user_id,
            cart_id,
            pay_type,
            coupon_id,
            used_integral,
            outletsid,
            integral
        )
    }
}
