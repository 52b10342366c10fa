/*
 * Renders each NYuanGouListBean into an item_n_yuan_gou row: Glide loads the image, then name,
 * price, sales count and end date are set in one convert call per bound position.
 */
package com.selvidex.cunlintao.ui.shop_mall.nyuangou.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.ui.shop_mall.nyuangou.bean.NYuanGouListBean
import com.selvidex.cunlintao.utils.DateUtils

class NYuanGouAdapter(list: MutableList<NYuanGouListBean>) :
    BaseQuickAdapter<NYuanGouListBean, BaseViewHolder>(
        R.layout.item_n_yuan_gou,
        list
    ) {

    override fun convert(holder: BaseViewHolder, item: NYuanGouListBean) {

        val ivGoodImage = holder.getView<ImageView>(R.id.ivGoodImage)
        Glide.with(context).load(item.firstimage).into(ivGoodImage)

        holder
            .setText(R.id.tvGoodName, item.goods_name)
            .setText(R.id.tvPrice, item.price)
            .setText(R.id.tvSales, "销量" + item.sale_num + "件")
            .setText(R.id.tvActivityEnd, DateUtils.formatDate(item.expiretime))//活动时间
    }
}
