/*
 * Sends one comment to post_comment and returns a UserCircleCommentBean. All four values are
 * Strings passed by name, so reordering the call cannot swap them. A second comment needs a new
 * instance.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.shop_mall.circle.bean.UserCircleCommentBean

/**
 * 发布评论，用于用户发布评论，传入user_id,post_id,com_user_id,content内容
 */
internal class PostCommentRequest(
    private val user_id: String,
    private val post_id: String,
    private val com_user_id: String,
    private val content: String
) : suspend () -> BaseResp<UserCircleCommentBean> {
    override suspend fun invoke(): BaseResp<UserCircleCommentBean> =
        RetrofitManager.getInstance().getService(RequestApi::class.java)
            .post_comment(
                user_id = user_id,
                post_id = post_id,
                com_user_id = com_user_id,
                content = content
            )
}
