/*
 * Forwards user_id and an Int type to RequestApi.doDraw and returns BaseResp<LuckDrawResultBean>.
 * invoke repeats the call each time, so invoking one instance twice calls doDraw twice.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.shop_mall.luckdraw.bean.LuckDrawResultBean

/**
 * 执行抽奖
 * 用於用戶進行抽獎，傳入user_id,type
 */
internal class DoDrawRequest(
    private val user_id: String,
    private val type: Int
) : suspend () -> BaseResp<LuckDrawResultBean> {
    override suspend fun invoke(): BaseResp<LuckDrawResultBean> =
        RetrofitManager.getInstance().getService(RequestApi::class.java)
            .doDraw(user_id, type)
}
