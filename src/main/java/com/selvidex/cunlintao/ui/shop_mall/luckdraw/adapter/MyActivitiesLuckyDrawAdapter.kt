/*
 * Binds each LuckDrawRecordBean in the list to one item_my_activities_lucky_draw row, filling
 * title, time and points views from the record.
 */
package com.selvidex.cunlintao.ui.shop_mall.luckdraw.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.ui.shop_mall.luckdraw.bean.LuckDrawRecordBean
import com.selvidex.cunlintao.utils.DateUtils

class MyActivitiesLuckyDrawAdapter(list: MutableList<LuckDrawRecordBean>) :
    BaseQuickAdapter<LuckDrawRecordBean, BaseViewHolder>(R.layout.item_my_activities_lucky_draw, list) {
    override fun convert(holder: BaseViewHolder, item: LuckDrawRecordBean) {
        // Score is shown as a deduction by prefixing a minus sign, so a score of "20" renders as
        // "-20积分".
        holder.setText(R.id.tvTitle, item.text)
                .setText(R.id.tvTime, DateUtils.formatDate(item.createtime))
                .setText(R.id.tvPoints, "-${item.score}积分")
    }
}
