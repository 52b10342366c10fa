/*
 * Binds each balance record to a list row: change text in one view, day and time joined by two
 * spaces in another; a null day or time shows as the text "null".
 */
package com.selvidex.cunlintao.ui.pc_huinong.mybusiness.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.ui.pc_huinong.mybusiness.bean.BalanceRecordBean

class MBBalanceRecordAdapter(dataList: MutableList<BalanceRecordBean>) :
    BaseQuickAdapter<BalanceRecordBean, BaseViewHolder>(
        R.layout.item_mybussiness_balance_record, dataList
    ) {

    override fun convert(holder: BaseViewHolder, item: BalanceRecordBean) {
        holder.setText(R.id.tvContent, item.change)
          .setText(R.id.tvDateTime,item.day+"  "+item.time)
    }
}
