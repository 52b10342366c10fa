/*
 * Sends user_id, username and mobile to RequestApi.manager_edit_user_info and returns
 * BaseResp<ManagerChangeCustomerBean>. The three Strings are positional, so their order must match
 * that method.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.pc_huinong.customerm.bean.ManagerChangeCustomerBean

internal class ManagerEditUserInfoRequest(
    private val user_id: String, private val username: String, private val mobile: String
) : suspend () -> BaseResp<ManagerChangeCustomerBean> {

    override suspend fun invoke(): BaseResp<ManagerChangeCustomerBean> =
        RetrofitManager.getInstance().getService(RequestApi::class.java)
            .manager_edit_user_info(user_id, username, mobile)
}
