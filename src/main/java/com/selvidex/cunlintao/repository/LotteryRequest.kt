/*
 * Passes user_id to RequestApi.lottery and returns BaseResp<LuckdrawBean>. Unlike DoDrawRequest,
 * it sends no type value.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.shop_mall.luckdraw.bean.LuckdrawBean

/**
 * 获取抽奖页
 */
internal class LotteryRequest(
    private val user_id: String
) : suspend () -> BaseResp<LuckdrawBean> {
    override suspend fun invoke(): BaseResp<LuckdrawBean> =
        RetrofitManager.getInstance().getService(RequestApi::class.java)
            .lottery(user_id)
}
