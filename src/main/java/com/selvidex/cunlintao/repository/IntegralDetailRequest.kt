/*
 * Fetches MyPointsBean for user_id from RequestApi.integral_detail and returns it in the BaseResp
 * unchanged. invoke holds no state and can be called again.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.pc_userfun.mypoints.bean.MyPointsBean

internal class IntegralDetailRequest(
    private val user_id: String,
) : suspend () -> BaseResp<MyPointsBean> {
    override suspend fun invoke(): BaseResp<MyPointsBean> {
        return RetrofitManager.getInstance().getService(RequestApi::class.java).integral_detail(user_id)
    }
}
