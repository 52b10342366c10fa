/*
 * Binds OrderGoodItemBean entries to item_order_sub_gooditem rows. It reads the image from
 * goods_image and marks items with no shipping cost as free shipping.
 */
package com.selvidex.cunlintao.ui.order.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.ui.order.bean.OrderGoodItemBean
import com.selvidex.cunlintao.utils.GlideUtils
import java.math.BigDecimal

/***
 *
 * 订单条目
 *
 *
 */
class OrderSubGoodItemAdapter(list: MutableList<OrderGoodItemBean>) :
    BaseQuickAdapter<OrderGoodItemBean, BaseViewHolder>(
        R.layout.item_order_sub_gooditem, list) {

    /**
     * setVisible keeps the space of hidden views, so an empty goods_attr leaves a blank slot where
     * the spec would be. A goods_nums of 2 shows "X2". express_price is compared as a BigDecimal,
     * so "0" or "0.00" shows tvFreeShipping and "6" hides it.
     */
    override fun convert(holder: BaseViewHolder, item: OrderGoodItemBean) {
        //商品图片
        GlideUtils.loadRoundImage(
            context,
            item.goods_image,
            holder.getView<ImageView>(R.id.ivGoodImage),
            5f
        )
        //商品单价
        holder.setText(R.id.tvSinglePrice,item.goods_price)
        //商品名称
        holder.setText(R.id.tvTitle,item.goods_name)
            .setText(R.id.tvSpec,"规格："+item.goods_attr)
            .setVisible(R.id.tvSpec, !TextUtils.isEmpty(item.goods_attr))
            .setText(R.id.tvNumber,"X"+item.goods_nums)
            .setVisible(R.id.tvFreeShipping, (BigDecimal(item.express_price) <= BigDecimal("0")))

    }
}
