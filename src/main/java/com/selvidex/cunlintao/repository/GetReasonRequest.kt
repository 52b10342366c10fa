/*
 * Loads ComplaintReasonBean entries for user_id from RequestApi.get_reason and returns the
 * BaseResp list unchanged. The call takes no paging arguments.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.pc_userfun.mycomplaint.bean.ComplaintReasonBean

internal class GetReasonRequest(
    private val user_id: String,
) : suspend () -> BaseResp<List<ComplaintReasonBean>> {
    override suspend fun invoke(): BaseResp<List<ComplaintReasonBean>> {
        return RetrofitManager.getInstance().getService(RequestApi::class.java).get_reason(user_id)
    }
}
