/*
 * Asks RequestApi.get_send_info for a GetSendInfoBean using user_id and order_son_id and returns
 * the BaseResp unchanged. Both are Strings, so the positional order must match the service.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.pc_huinong.areaorder.baen.GetSendInfoBean

internal class GetSendInfoRequest(
    private val user_id: String,
    private val order_son_id: String
) : suspend () -> BaseResp<GetSendInfoBean> {

    override suspend fun invoke(): BaseResp<GetSendInfoBean> =
        RetrofitManager.getInstance().getService(RequestApi::class.java)
            .get_send_info(user_id, order_son_id)
}
