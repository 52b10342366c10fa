/*
 * Submits a user's first profile edit to RequestApi.first_edit_info and returns
 * BaseResp<UserDetailInfoBean>. It sends sixteen values: user type, subject, avatar, name, house
 * number, five ids and five place names.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.login.bean.UserDetailInfoBean

internal class FirstEditInfoRequest(
    private val user_id: String,
    private val user_type: Int,
    private val subject_id: String,
    private val avatar: String,
    private val realname: String,
    private val house_num: String,
    private val pid: String,
    private val cid: String,
    private val coid: String,
    private val tid: String,
    private val vid: String,
    private val province: String,
    private val city: String,
    private val county: String,
    private val town: String,
    private val village: String,
) : suspend () -> BaseResp<UserDetailInfoBean> {
    override suspend fun invoke(): BaseResp<UserDetailInfoBean> {
        // All sixteen values are positional. Fifteen are Strings and only user_type is an Int, so
        // a slip in their order would still compile.
        return RetrofitManager.getInstance().getService(RequestApi::class.java)
            .first_edit_info(user_id, user_type, subject_id, avatar, realname, house_num, pid, cid, coid, tid, vid, province, city, county, town, village)
    }
}
