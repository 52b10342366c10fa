/*
 * Binds each MessageListBean to an item_message_list row, with BaseQuickAdapter calling convert
 * once per visible item.
 */
package com.selvidex.cunlintao.ui.notification.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.ui.notification.bean.MessageListBean
import com.selvidex.cunlintao.utils.DateUtils

class MessageListAdapter(datalist: MutableList<MessageListBean>) : BaseQuickAdapter<MessageListBean, BaseViewHolder>(R.layout.item_message_list, datalist) {
    override fun convert(holder: BaseViewHolder, item: MessageListBean) {
        // The title slot shows type_name rather than title, and createtime is formatted through
        // DateUtils.formatDate.
        holder.setText(R.id.tvTitle, item.type_name)
                .setText(R.id.tvContent, item.intro)
                .setText(R.id.tvTime, DateUtils.formatDate(item.createtime))
    }
}
