/*
 * Fetches customers matching name for user_id, one page at a time, through
 * RequestApi.customer_list and returns BaseResp<List<CustomerBean>>. name is passed exactly as
 * given.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.pc_huinong.customerm.bean.CustomerBean

internal class CustomerListRequest(
    private val user_id: String,
    private val name: String,
    private val page: Int,
    private val page_size: Int
) : suspend () -> BaseResp<List<CustomerBean>> {

    override suspend fun invoke(): BaseResp<List<CustomerBean>> =
        RetrofitManager.getInstance().getService(RequestApi::class.java)
            .customer_list(user_id, name, page, page_size)
}
