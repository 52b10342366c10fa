/*
 * Submits a user profile to submit_user_info. user_type is an Int and the other nine values are
 * Strings, including pid, cid, coid, tid and vid. They are passed positionally, so reordering any
 * two of the Strings compiles but sends the wrong fields.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.login.bean.UserChangeInfoBean

internal class SubmitUserInfoRequest(
    private val user_id: String,
    private val user_type: Int,
    private val avatar: String,
    private val realname: String,
    private val mobile: String,
    private val pid: String,
    private val cid: String,
    private val coid: String,
    private val tid: String,
    private val vid: String
) : suspend () -> BaseResp<UserChangeInfoBean> {
    override suspend fun invoke(): BaseResp<UserChangeInfoBean> = RetrofitManager.getInstance()
        .getService(RequestApi::class.java)
        .submit_user_info(
            user_id,
            user_type,
            avatar,
            realname,
            mobile,
            pid,
            cid,
            coid,
            tid,
            vid
        )
}
