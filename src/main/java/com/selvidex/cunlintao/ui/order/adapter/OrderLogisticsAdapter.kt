/*
 * Shows express tracking entries as a vertical timeline and picks each row's markers from its
 * adapter position.
 */
package com.selvidex.cunlintao.ui.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.ui.order.bean.OrderDetailExpressBean

class OrderLogisticsAdapter(dataList: MutableList<OrderDetailExpressBean>) :
    BaseQuickAdapter<OrderDetailExpressBean, BaseViewHolder>(
        R.layout.item_order_logistics,
        dataList
    ) {

    override fun convert(holder: BaseViewHolder, item: OrderDetailExpressBean) {
        // With three entries, row 0 shows llFirstTag and hides viewSecondTag, and rows 1 and 2 do
        // the reverse. Row 2, the last one, also hides viewLine, so the timeline ends there.
        holder.setText(R.id.tvContent, item.DetailDesc)
            .setText(R.id.tvDate, item.OccurTime)
            .setGone(R.id.llFirstTag, holder.absoluteAdapterPosition > 0)
            .setGone(R.id.viewSecondTag, holder.absoluteAdapterPosition == 0)
            .setGone(
                R.id.viewLine,
                data.size > 0 && holder.absoluteAdapterPosition == data.size - 1
            )

    }
}
