/*
 * Sends user_id, deviceIds and mobileInfo, all Strings, to RequestApi.getMobileInfo and returns
 * BaseResp<SaveDeviceIdBean>. The strings are passed as given, with no formatting here.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.push.SaveDeviceIdBean

internal class GetMobileInfoRequest(
    private val user_id: String,
    private val deviceIds: String,
    private val mobileInfo: String,
) : suspend () -> BaseResp<SaveDeviceIdBean> {
    override suspend fun invoke(): BaseResp<SaveDeviceIdBean> {
        return RetrofitManager.getInstance().getService(RequestApi::class.java).getMobileInfo(user_id, deviceIds, mobileInfo)
    }
}
