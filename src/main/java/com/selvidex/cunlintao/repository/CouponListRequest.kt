/*
 * Loads coupons for a user by an Int type through RequestApi.coupon_list, paged by page and
 * pageSize, and returns BaseResp<List<CouponBean>>. The type value is not checked here.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.pc_userfun.coupon.bean.CouponBean

/**
 * @fun 仓库：优惠券列表
 */
internal class CouponListRequest(
    private val userId: String,
    private val type: Int,
    private val page: Int,
    private val pageSize: Int
) : suspend () -> BaseResp<List<CouponBean>> {
    override suspend fun invoke(): BaseResp<List<CouponBean>> =
        RetrofitManager.getInstance().getService(RequestApi::class.java)
            .coupon_list(userId, type, page, pageSize)
}
