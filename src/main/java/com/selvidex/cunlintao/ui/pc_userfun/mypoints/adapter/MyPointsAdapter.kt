/*
 * Binds each points record to an item_my_points row, writing its type name, creation time and
 * change text into the matching views. The list given to the constructor is the data the rows
 * display.
 */
package com.selvidex.cunlintao.ui.pc_userfun.mypoints.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.ui.pc_userfun.mypoints.bean.MyPointsItemBean

class MyPointsAdapter(list: MutableList<MyPointsItemBean>) : BaseQuickAdapter<MyPointsItemBean, BaseViewHolder>(R.layout.item_my_points,list) {
    override fun convert(holder: BaseViewHolder, item: MyPointsItemBean) {
        holder.setText(R.id.tvTitle,item.type_name)
            .setText(R.id.tvTime,item.createtime )
            .setText(R.id.tvPoints,item.change )
    }
}
