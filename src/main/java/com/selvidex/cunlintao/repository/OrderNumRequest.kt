/*
 * Single-argument call to order_num for the given user, returning an OrderNumBean; every invoke
 * calls order_num again.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.main_fragments.personalcenter.bean.OrderNumBean

internal class OrderNumRequest(
    private val user_id: String,
) : suspend () -> BaseResp<OrderNumBean> {
    override suspend fun invoke(): BaseResp<OrderNumBean> = RetrofitManager.getInstance().getService(RequestApi::class.java).order_num(user_id)
}
