/*
 * Suspend function object for one paged manager_yewu call: invoke sends the stored user id, page
 * and page size, in that order, to the RequestApi service obtained from RetrofitManager.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.pc_huinong.mybusiness.bean.MyBusinessBean

/**
 * 业务经理的业务
 */
internal class ManagerYewuRequest internal constructor(
    private val userId: String,
    private val page: Int,
    private val pageSize: Int, ) : suspend () -> BaseResp<MyBusinessBean> {
    override suspend fun invoke(): BaseResp<MyBusinessBean> =
        RetrofitManager
            .getInstance()
            .getService(RequestApi::class.java)
            .manager_yewu(userId,page,pageSize)
}
