/*
 * Fetches the UserInfoEntity for user_id through RequestApi.get_user_info. invoke is a single
 * expression that returns the BaseResp as received.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.login.bean.UserInfoEntity

internal class GetUserInfoRequest(
    private val user_id: String,
) : suspend () -> BaseResp<UserInfoEntity> {
    override suspend fun invoke(): BaseResp<UserInfoEntity> = RetrofitManager.getInstance().getService(RequestApi::class.java).get_user_info(user_id)
}
