/*
 * Paged promotion query that takes no user id. It returns LimtedPromotionBean as a single object,
 * not a list, even though it takes page and pageSize.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.common.bean.LimtedPromotionBean

internal class PromotionRequest(
    private val page: Int,
    private val pageSize: Int
) : suspend () -> BaseResp<LimtedPromotionBean> {
    override suspend fun invoke(): BaseResp<LimtedPromotionBean> {
        return RetrofitManager.getInstance().getService(RequestApi::class.java).promotion(
            page,
            pageSize
        )
    }
}
