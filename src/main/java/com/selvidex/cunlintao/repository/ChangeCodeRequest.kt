/*
 * Calls RequestApi.changeCode with only the user_id and returns the BaseResp<InviteCodeBean> it
 * yields. Each invoke repeats the call.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.pc_userfun.promotionreward.bean.InviteCodeBean

internal class ChangeCodeRequest(
    private val user_id: String
) : suspend () -> BaseResp<InviteCodeBean> {

    override suspend fun invoke(): BaseResp<InviteCodeBean> =
        RetrofitManager.getInstance().getService(RequestApi::class.java)
            .changeCode(user_id)
}
