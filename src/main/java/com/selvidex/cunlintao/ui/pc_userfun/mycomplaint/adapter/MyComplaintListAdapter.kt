/*
 * Binds each ComplaintBean to an item_my_complaint_list row for the personal center's complaint
 * list, showing its content as the title and its createtime as the time.
 */
package com.selvidex.cunlintao.ui.pc_userfun.mycomplaint.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.ui.pc_userfun.mycomplaint.bean.ComplaintBean

/**
 * 个人中心-我的申诉 适配器
 */
class MyComplaintListAdapter(list: MutableList<ComplaintBean>) : BaseQuickAdapter<ComplaintBean, BaseViewHolder>(
    R.layout.item_my_complaint_list,
    list
) {

    override fun convert(holder: BaseViewHolder, item: ComplaintBean) {
        // Both texts are set on every bind, so a recycled row never keeps the previous item's
        // title or time.
        holder.setText(R.id.tvTitle, item.content)
            .setText(R.id.tvTime, item.createtime)
    }
}
