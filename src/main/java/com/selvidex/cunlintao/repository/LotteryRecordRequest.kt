/*
 * Pages through LuckDrawRecordBean entries for user_id via RequestApi.lottery_record. page and
 * page_size are Ints forwarded without bounds checks, and the BaseResp list is returned as
 * received.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.shop_mall.luckdraw.bean.LuckDrawRecordBean

/**
 * 抽奖记录
 */
internal class LotteryRecordRequest(
    private val user_id: String,
    private val page: Int,
    private val page_size: Int
) : suspend () -> BaseResp<List<LuckDrawRecordBean>> {
    override suspend fun invoke(): BaseResp<List<LuckDrawRecordBean>> =
        RetrofitManager.getInstance().getService(RequestApi::class.java)
            .lottery_record(user_id, page, page_size)
}
