/*
 * Category list adapter that highlights one row by comparing each row's layout position with
 * selectPosition. The selected row gets primary-coloured text on white. Every other row gets the
 * common text colour on a transparent background.
 */
package com.selvidex.cunlintao.ui.main_fragments.category.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.common.bean.GoodOneCategoryBean

/**
 * 一级分类列表，选中项高亮
 */
class ShopClassificationLeftAdapter(dataList: MutableList<GoodOneCategoryBean>) :
    BaseQuickAdapter<GoodOneCategoryBean, BaseViewHolder>(R.layout.item_shop_classification_left, dataList) {

    /**
     * Index of the highlighted row, 0 by default. Changing it alters colours only when rows are
     * bound again, because convert reads it.
     */
    var selectPosition = 0

    override fun convert(holder: BaseViewHolder, item: GoodOneCategoryBean) {
        val selected = holder.layoutPosition == selectPosition
        holder.setText(R.id.tvName, item.name)
            .setTextColor(R.id.tvName, context.resources.getColor(if (selected) R.color.colorPrimary else R.color.common_text_color))
            .setBackgroundColor(R.id.tvName, context.resources.getColor(if (selected) R.color.white else R.color.viewTransparent))
    }
}
