/*
 * Paged zero_buy call for a user that returns one NYuanGouBean per page rather than a list.
 * Arguments are positional.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.shop_mall.nyuangou.bean.NYuanGouBean

internal class ZeroBuyRequest(
    private val userId: String,
    private val page: Int,
    private val pageSize: Int
) : suspend () -> BaseResp<NYuanGouBean> {
    override suspend fun invoke(): BaseResp<NYuanGouBean> =
        RetrofitManager.getInstance().getService(RequestApi::class.java).zero_buy(userId, page, pageSize)
}
