/*
 * Fetches one LingYuanPinDetailBean from zero_detail, sending user id and zeroPinId in that order.
 * Every invoke repeats the call.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.shop_mall.lingyuanpin.bean.LingYuanPinDetailBean

internal class ZeroDetailRequest(
    private val userId: String,
    private val zeroPinId: String
) : suspend () -> BaseResp<LingYuanPinDetailBean> {
    override suspend fun invoke(): BaseResp<LingYuanPinDetailBean> =
        RetrofitManager.getInstance().getService(RequestApi::class.java).zero_detail(userId, zeroPinId)
}
