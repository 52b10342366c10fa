/*
 * Holds one page request for the message list. Each invoke looks up RequestApi through
 * RetrofitManager and passes user_id, page and page_size by name, so the argument order cannot
 * drift from the API.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.notification.bean.MessageListBean

/**
 * 消息列表
 * 用於分頁請求用戶消息列表，傳入user_id,page,page_size
 */
internal class MessageListRequest(
    private val user_id: String,
    private val page: Int,
    private val page_size: Int
) : suspend () -> BaseResp<List<MessageListBean>> {
    override suspend fun invoke(): BaseResp<List<MessageListBean>> =
        RetrofitManager.getInstance().getService(RequestApi::class.java)
            .message_list(user_id= user_id, page= page, page_size= page_size)
}
