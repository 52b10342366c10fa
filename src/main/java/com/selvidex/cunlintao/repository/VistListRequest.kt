/*
 * Fetches invite records from vist_list using a user id and a code, returning InviteRecordBean
 * entries. There is no paging parameter.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.pc_userfun.promotionreward.bean.InviteRecordBean

/**
 * 邀请记录
 */
internal class VistListRequest internal constructor(
    private val userId: String,
    private val code: String,) : suspend () -> BaseResp<List<InviteRecordBean>> {
    override suspend fun invoke(): BaseResp<List<InviteRecordBean>> =
        RetrofitManager
            .getInstance()
            .getService(RequestApi::class.java)
            .vist_list(userId,code)
}
