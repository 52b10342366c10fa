/*
 * A suspending call to RequestApi.circle_list that returns BaseResp<List<UserCircleBean>> as
 * received.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.shop_mall.circle.bean.UserCircleBean

/**
 * 獲取用戶朋友圈列表
 * 用於分頁獲取用戶朋友圈列表，傳入user_id,page,page_size
 */
internal class CircleListRequest(
    private val user_id: String,
    private val page: Int,
    private val page_size: Int
) : suspend () -> BaseResp<List<UserCircleBean>> {
    /**
     * Named arguments bind each value to its parameter by name, so a reordering of circle_list's
     * parameters would not send values to the wrong place.
     */
    override suspend fun invoke(): BaseResp<List<UserCircleBean>> =
        RetrofitManager.getInstance().getService(RequestApi::class.java)
            .circle_list(user_id= user_id, page= page, page_size= page_size)
}
