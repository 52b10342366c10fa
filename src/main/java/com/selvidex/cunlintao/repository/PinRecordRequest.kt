/*
 * Each invoke asks pin_record for one page of LingYuanPinRecordBean, passing user_id, page and
 * page_size by name. The fields are immutable, so fetching another page needs a new instance.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.shop_mall.lingyuanpin.bean.LingYuanPinRecordBean

/**
 * 零元拚參與紀錄
 * 用於查看零元拚參與記錄，傳入user_id,page,page_size
 */
internal class PinRecordRequest(
    private val user_id: String,
    private val page: Int,
    private val page_size: Int
) : suspend () -> BaseResp<List<LingYuanPinRecordBean>> {
    override suspend fun invoke(): BaseResp<List<LingYuanPinRecordBean>> =
        RetrofitManager.getInstance().getService(RequestApi::class.java)
            .pin_record(
                user_id = user_id,
                page = page,
                page_size = page_size
            )
}
