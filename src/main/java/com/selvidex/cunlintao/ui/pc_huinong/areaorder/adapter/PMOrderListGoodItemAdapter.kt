/*
 * Binds each OrderGoodItemBean to one item_pm_orderlist_gooditem row, filling the image (5f corner
 * radius), name, price, spec, quantity and discount views.
 */
package com.selvidex.cunlintao.ui.pc_huinong.areaorder.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.ui.order.bean.OrderGoodItemBean
import com.selvidex.cunlintao.utils.GlideUtils

import java.math.BigDecimal

/**
 * 订单模块:订单列表商品列表adapter
 */
class PMOrderListGoodItemAdapter(list: MutableList<OrderGoodItemBean>) : BaseQuickAdapter<OrderGoodItemBean, BaseViewHolder>(
    R.layout.item_pm_orderlist_gooditem, list
) {
    override fun convert(holder: BaseViewHolder, item: OrderGoodItemBean) {
        GlideUtils.loadRoundImage(context, item.images, holder.getView(R.id.ivGoodImage), 5f)
        holder.setText(R.id.tvGoodName, item.goods_name)
        holder.setText(R.id.tvGoodPrice, item.goods_price)
        holder.setText(R.id.tvSpec, "规格：${item.goods_attr}")
        // The spec text is set first, then hidden with no space kept when goods_attr is null or
        // empty.
        holder.setGone(R.id.tvSpec, TextUtils.isEmpty(item.goods_attr))
        holder.setText(R.id.tvGoodNumber, item.total_num.toString())
        // The discount label shows only when youhui_price is above zero; compareTo ignores scale,
        // so "0" and "0.00" both hide it while "1.50" shows "优惠￥1.50".
        holder.setText(R.id.tvYouhui, "优惠￥" + item.youhui_price)
            .setVisible(R.id.tvYouhui, BigDecimal(item.youhui_price).compareTo(BigDecimal("0.00")) > 0)
    }
}
