/*
 * Fetches a page of ComplaintBean records for user_id from RequestApi.complaint_list. The three
 * arguments are forwarded unchanged, and the BaseResp list is returned as received.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.pc_userfun.mycomplaint.bean.ComplaintBean

internal class ComplaintListRequest(
    private val user_id: String,
    private val page: Int,
    private val page_size: Int,
) : suspend () -> BaseResp<List<ComplaintBean>> {
    override suspend fun invoke(): BaseResp<List<ComplaintBean>> {
        return RetrofitManager.getInstance().getService(RequestApi::class.java).complaint_list(user_id, page, page_size)
    }
}
