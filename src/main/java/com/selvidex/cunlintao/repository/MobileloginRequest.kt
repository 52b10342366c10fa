/*
 * Captures the fields of a mobile login and sends them to mobilelogin when invoked. isfirst and
 * ismobile travel as Ints and the other four values as Strings.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.login.bean.UserDetailInfoBean

internal class MobileloginRequest(
    private val mobile: String,
    private val captcha: String,
    private val isfirst: Int,
    private val invite_code: String,
    private val code: String,
    private val ismobile: Int,
) : suspend () -> BaseResp<UserDetailInfoBean> {
    override suspend fun invoke(): BaseResp<UserDetailInfoBean> {
        // Arguments are positional, so this order must match the parameter order of mobilelogin.
        return RetrofitManager.getInstance().getService(RequestApi::class.java).mobilelogin(mobile, captcha, isfirst, invite_code, code, ismobile)
    }
}
