/*
 * Binds each ItemGoodCategoryBean to one cell of item_shop_classification_right, showing its name
 * and loading its image with Glide. ShopClassificationRightTotalAdapter creates one of these
 * adapters for each second-level category.
 */
package com.selvidex.cunlintao.ui.main_fragments.category.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.common.bean.ItemGoodCategoryBean

class ShopClassificationRightItemAdapter(list:MutableList<ItemGoodCategoryBean>) : BaseQuickAdapter<ItemGoodCategoryBean,BaseViewHolder>(R.layout.item_shop_classification_right,list) {
    override fun convert(holder: BaseViewHolder, item: ItemGoodCategoryBean) {
        holder.setText(R.id.tvGoodName,item.name)
        val ivGoodImage = holder.getView<ImageView>(R.id.ivGoodImage)
        // The load is tied to the adapter's context.
        Glide.with(context).load(item.image).into(ivGoodImage)

    }

}
