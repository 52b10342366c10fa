/*
 * Forwards goodsId and then userId to RequestApi.chose_spec and returns BaseResp<SpecBean>. Both
 * are Strings, so only the positional order keeps them from being swapped.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.order.bean.SpecBean

/**
 * @fun 仓库：选择规格
 */
internal class ChoseSpecRequest(
    private val goodsId: String,
    private val userId: String
) : suspend () -> BaseResp<SpecBean> {
    override suspend fun invoke(): BaseResp<SpecBean> =
        RetrofitManager.getInstance().getService(RequestApi::class.java)
            .chose_spec(goodsId,userId)
}
