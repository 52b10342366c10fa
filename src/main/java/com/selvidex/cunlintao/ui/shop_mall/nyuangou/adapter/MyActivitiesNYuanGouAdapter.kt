/*
 * Binds each NyuangouRecordBean to an item_my_activities_nyuangou row; BaseQuickAdapter inflates
 * the layout and calls convert once per bound position, setting image, title and price.
 */
package com.selvidex.cunlintao.ui.shop_mall.nyuangou.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.ui.shop_mall.nyuangou.bean.NyuangouRecordBean

class MyActivitiesNYuanGouAdapter(list: MutableList<NyuangouRecordBean>) :
    BaseQuickAdapter<NyuangouRecordBean, BaseViewHolder>(
        R.layout.item_my_activities_nyuangou, list
    ) {

    override fun convert(holder: BaseViewHolder, item: NyuangouRecordBean) {

        val ivGoodImage = holder.getView<ImageView>(R.id.ivGoodImage)
        // Glide loads firstimage asynchronously into the row's ImageView, tied to the adapter's
        // context.
        Glide.with(context).load(item.firstimage).into(ivGoodImage)

        holder
            .setText(R.id.tvTitle, item.goods_name)
            .setText(R.id.tvPrice, "￥${item.price}")
    }

}
