/*
 * Binds each OrderGoodItemBean in the list to an item_orderlist_gooditem row. Each row shows a
 * rounded product image, the name, price, an optional spec line and the quantity, plus a shop-wide
 * discount label that appears only when the discount is positive.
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
class OrderListGoodItemAdapter2(list: MutableList<OrderGoodItemBean>) :
    BaseQuickAdapter<OrderGoodItemBean, BaseViewHolder>(R.layout.item_orderlist_gooditem, list) {

    /**
     * BaseQuickAdapter calls this once for each row. The spec line uses setGone, so an empty
     * goods_attr removes it from the layout. The discount uses setVisible, which leaves an
     * invisible gap when youhui_price is not above zero: "0.00" hides it, while "3.50" shows
     * "优惠￥3.50".
     */
    override fun convert(holder: BaseViewHolder, item: OrderGoodItemBean) {
        //商品图片
        GlideUtils.loadRoundImage(
            context,
            item.images,
            holder.getView<ImageView>(R.id.ivGoodImage),
            5f
        )
        //商品名称
        holder.setText(R.id.tvGoodName, item.goods_name)
        //商品价格
        holder.setText(R.id.tvGoodPrice, item.goods_price)
        //商品规格
        holder.setText(R.id.tvSpec, "规格：" + item.goods_attr).setGone(
            R.id.tvSpec,
            TextUtils.isEmpty(item.goods_attr)
        )
        //商品数量
        holder.setText(R.id.tvGoodNumber, item.total_num.toString())
        //全店优惠
        holder.setText(R.id.tvYouhui, "优惠￥" + item.youhui_price)
            .setVisible(
                R.id.tvYouhui,
                (BigDecimal(item.youhui_price) > BigDecimal("0.00")))
    }
}
