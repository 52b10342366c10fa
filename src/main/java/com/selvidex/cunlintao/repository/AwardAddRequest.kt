/*
 * A suspending request that sends an award application. The six String constructor values go, in
 * their declared order, to RequestApi.award_add, and the BaseResp<ApplyRewardBean> is returned
 * unchanged.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.pc_huinong.customerm.bean.ApplyRewardBean

internal class AwardAddRequest(
    private val dep_id: String,
    private val realname: String,
    private val mobile: String,
    private val money: String,
    private val type: String,
    private val score: String
) : suspend () -> BaseResp<ApplyRewardBean> {

    override suspend fun invoke(): BaseResp<ApplyRewardBean> =
        RetrofitManager.getInstance().getService(RequestApi::class.java)
            .award_add(dep_id, realname, mobile, money, type, score)
}
