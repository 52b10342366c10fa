/*
 * Requests an SMS through send_sms with a code and an event string and returns a SendSmsBean. No
 * user id is involved.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.login.bean.SendSmsBean

internal class SendSmsRequest(
    private val code: String,
    private val event: String
) : suspend () -> BaseResp<SendSmsBean> {
    override suspend fun invoke(): BaseResp<SendSmsBean> =
        RetrofitManager.getInstance()
            .getService(RequestApi::class.java)
            .send_sms(code, event)
}
