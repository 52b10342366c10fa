/*
 * Wraps RequestApi.buy_record as a suspending call that returns one page of NyuangouRecordBean
 * entries in a BaseResp. The class keeps its arguments and sends them again on every invoke, with
 * no caching.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.shop_mall.nyuangou.bean.NyuangouRecordBean

/**
 * N元购购买记录
 * 用於分頁獲取購買記錄，傳入user_id、page、page_size
 */
internal class BuyRecordRequest(
    private val user_id: String,
    private val page: Int,
    private val page_size: Int
) : suspend () -> BaseResp<List<NyuangouRecordBean>> {
    override suspend fun invoke(): BaseResp<List<NyuangouRecordBean>> =
        RetrofitManager.getInstance().getService(RequestApi::class.java)
            .buy_record(user_id,page,page_size)
}
