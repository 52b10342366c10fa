/*
 * Sends cartIds and userId to RequestApi.del_cart and returns its BaseResp<String>. The class does
 * not handle the result.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager

/**
 * @fun 仓库：删除购物车
 */
internal class DelCartRequest(
    private val cartIds: String,
    private val userId: String
) : suspend () -> BaseResp<String> {
    override suspend fun invoke(): BaseResp<String> =
        RetrofitManager.getInstance().getService(RequestApi::class.java)
            .del_cart(cartIds, userId)
}
