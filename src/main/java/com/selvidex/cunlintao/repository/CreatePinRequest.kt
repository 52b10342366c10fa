/*
 * Calls RequestApi.create_pin with user_id and zero_pin_id and returns
 * BaseResp<LingYuanPinCreateBean> unchanged.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.shop_mall.lingyuanpin.bean.LingYuanPinCreateBean

/**
 * 创建拚团
 * 用於用戶開零元拚的團，傳入user_id,zero_pin_id
 */
internal class CreatePinRequest(
    private val user_id: String,
    private val zero_pin_id: String
) : suspend () -> BaseResp<LingYuanPinCreateBean> {
    override suspend fun invoke(): BaseResp<LingYuanPinCreateBean> =
        RetrofitManager.getInstance().getService(RequestApi::class.java)
            .create_pin(
                user_id = user_id,
                zero_pin_id = zero_pin_id
            )
}
