/*
 * Adapter that shows each AreaBean as one item_choose_area row, with only its name in tvName.
 */
package com.selvidex.cunlintao.ui.login.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.ui.login.bean.AreaBean

/**
 * 地区列表
 */
class ChooseAreaAdapter(dataList: MutableList<AreaBean>) :
    BaseQuickAdapter<AreaBean, BaseViewHolder>(R.layout.item_choose_area, dataList) {
    /**
     * Runs each time a row is bound. Rows are recycled, so the text is set on every call.
     */
    override fun convert(holder: BaseViewHolder, item: AreaBean) {
        holder.setText(R.id.tvName, item.name)
    }
}
