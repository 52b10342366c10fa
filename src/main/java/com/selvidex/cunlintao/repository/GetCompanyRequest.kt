/*
 * Calls RequestApi.getCompany with user_id and returns BaseResp<List<ExpressCompanyBean>> as
 * received. Each invoke repeats the call.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.pc_huinong.productm.bean.ExpressCompanyBean

internal class GetCompanyRequest(
    private val user_id: String
) : suspend () -> BaseResp<List<ExpressCompanyBean>> {

    override suspend fun invoke(): BaseResp<List<ExpressCompanyBean>> =
        RetrofitManager.getInstance().getService(RequestApi::class.java).getCompany(user_id)
}
