/*
 * Sends the user, coupon and goods total price to RequestApi.chose_coupon and returns
 * BaseResp<ChoseCouponBean>. The total price is sent as a String, so the caller decides its
 * formatting and precision.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.pc_userfun.coupon.bean.ChoseCouponBean

/**
 * @fun 仓库：选择优惠券
 */
internal class ChoseCouponRequest(
    private val userId: String,
    private val couponId: String,
    private val goodsTotalPrice: String
) : suspend () -> BaseResp<ChoseCouponBean> {
    override suspend fun invoke(): BaseResp<ChoseCouponBean> =
        RetrofitManager.getInstance().getService(RequestApi::class.java)
            .chose_coupon(userId, couponId, goodsTotalPrice)
}
