/*
 * Binds each CustomerBean to one item_customer_management row: a circular avatar loaded through
 * GlideUtils, the name with the mobile number, and the address.
 */
package com.selvidex.cunlintao.ui.pc_huinong.customerm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.ui.pc_huinong.customerm.bean.CustomerBean
import com.selvidex.cunlintao.utils.GlideUtils

class CustomerManagementAdapter(datalist:MutableList<CustomerBean>):BaseQuickAdapter<CustomerBean, BaseViewHolder>(R.layout.item_customer_management, datalist) {
    override fun convert(holder: BaseViewHolder, item: CustomerBean) {
        GlideUtils.loadCircleImage(context, item.avatar, holder.getView(R.id.ivAvatar))
        // Name and phone share one TextView, separated by a fixed run of spaces rather than by
        // layout spacing.
        holder.setText(R.id.tvNamePhone, "${item.realname}       ${item.mobile}")
            .setText(R.id.tvAdress, item.address)
    }
}
