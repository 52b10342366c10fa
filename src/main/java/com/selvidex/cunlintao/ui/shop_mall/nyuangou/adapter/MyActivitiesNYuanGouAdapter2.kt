/*
 * Shows NyuangouRecordBean as a text-only row from item_my_activities_nyuangou2, with no image
 * loading.
 */
package com.selvidex.cunlintao.ui.shop_mall.nyuangou.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.ui.shop_mall.nyuangou.bean.NyuangouRecordBean

class MyActivitiesNYuanGouAdapter2(list: MutableList<NyuangouRecordBean>) :
    BaseQuickAdapter<NyuangouRecordBean, BaseViewHolder>(
        R.layout.item_my_activities_nyuangou2, list
    ) {

    override fun convert(holder: BaseViewHolder, item: NyuangouRecordBean) {

        // Every field here is a String, so setText uses its text overload; createtime is shown
        // exactly as received, with no date formatting.
        holder
            .setText(R.id.tvTitle, item.title)
            .setText(R.id.tvTime, item.createtime)
            .setText(R.id.tvPoints, item.num)
    }

}
