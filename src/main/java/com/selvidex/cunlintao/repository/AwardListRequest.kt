/*
 * Fetches a page of reward records for a user and status through RequestApi.award_list and returns
 * the BaseResp<List<RewardListBean>> as received. page and page_size are forwarded without checks.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.pc_huinong.customerm.bean.RewardListBean

internal class AwardListRequest(
    private val user_id: String,
    private val status: Int,
    private val page: Int,
    private val page_size: Int
) : suspend () -> BaseResp<List<RewardListBean>> {

    override suspend fun invoke(): BaseResp<List<RewardListBean>> =
        RetrofitManager.getInstance().getService(RequestApi::class.java)
            .award_list(user_id, status, page, page_size)
}
