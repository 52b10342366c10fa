/*
 * Lists ReviewProductBean entries for a user, filtered by checkstatus and paged by page and
 * page_size, via RequestApi.check_goods. checkstatus is a String here, while the paging values are
 * Ints.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.pc_huinong.productm.bean.ReviewProductBean

internal class CheckGoodsRequest(
    private val user_id: String,
    private val checkstatus: String,
    private val page: Int,
    private val page_size: Int
) : suspend () -> BaseResp<List<ReviewProductBean>> {

    override suspend fun invoke(): BaseResp<List<ReviewProductBean>> =
        RetrofitManager.getInstance().getService(RequestApi::class.java)
            .check_goods(user_id, checkstatus, page, page_size)
}
