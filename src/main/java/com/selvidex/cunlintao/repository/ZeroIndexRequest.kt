/*
 * Paged zero_index call for a user that returns a list of LingYuanPinBean. page and pageSize are
 * fixed for each instance.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.shop_mall.lingyuanpin.bean.LingYuanPinBean

internal class ZeroIndexRequest(
    private val userId: String,
    private val page: Int,
    private val pageSize: Int
) : suspend () -> BaseResp<List<LingYuanPinBean>> {
    override suspend fun invoke(): BaseResp<List<LingYuanPinBean>> =
        RetrofitManager.getInstance().getService(RequestApi::class.java).zero_index(userId, page, pageSize)
}
