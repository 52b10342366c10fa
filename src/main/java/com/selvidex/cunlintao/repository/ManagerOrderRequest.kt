/*
 * Fetches AreaOrderListBean entries for user_id via RequestApi.manager_order, filtered by name and
 * an Int order_status and paged by page and page_size. The BaseResp list is returned unchanged.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.pc_huinong.areaorder.baen.AreaOrderListBean

internal class ManagerOrderRequest(
    private val user_id: String,
    private val name: String,
    private val order_status: Int,
    private val page: Int,
    private val page_size: Int
) : suspend () -> BaseResp<List<AreaOrderListBean>> {

    override suspend fun invoke(): BaseResp<List<AreaOrderListBean>> =
        RetrofitManager.getInstance().getService(RequestApi::class.java)
            .manager_order(user_id, name, order_status, page, page_size)
}
