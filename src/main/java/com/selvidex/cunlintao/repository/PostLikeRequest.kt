/*
 * One invoke sends a like change to post_like and returns a CircleGiveLikeBean. iscancel is an Int
 * flag sent together with user_id and post_id, all passed by name.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.shop_mall.circle.bean.CircleGiveLikeBean

/**
 * 去点赞
 * 用於用戶給朋友圈點讚，傳入user_id,post_id,iscancel
 */
internal class PostLikeRequest(
    private val user_id: String,
    private val post_id: String,
    private val iscancel: Int
) : suspend () -> BaseResp<CircleGiveLikeBean> {
    override suspend fun invoke(): BaseResp<CircleGiveLikeBean> =
        RetrofitManager.getInstance().getService(RequestApi::class.java)
            .post_like(
                user_id = user_id,
                post_id = post_id,
                iscancel = iscancel
            )
}
