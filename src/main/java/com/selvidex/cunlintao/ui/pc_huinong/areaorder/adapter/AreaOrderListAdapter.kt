/*
 * Fills each row of an area order list with the buyer's avatar and name, the status text, the
 * first good's details and the order totals. It then shows or hides three action buttons based on
 * `order_status`. The same three conditions are ORed together to decide whether the bottom bar is
 * shown. Taps on those buttons go to the host through the adapter's child-click listener, which
 * the `init` block sets up.
 */
package com.selvidex.cunlintao.ui.pc_huinong.areaorder.adapter

import android.annotation.SuppressLint
import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.constants.OrderConstants
import com.selvidex.cunlintao.ui.pc_huinong.areaorder.baen.AreaOrderListBean
import com.selvidex.cunlintao.utils.GlideUtils

/**
 * 汇农订单列表adapter
 */
class AreaOrderListAdapter(dataList: MutableList<AreaOrderListBean>) : BaseQuickAdapter<AreaOrderListBean, BaseViewHolder>(
    R.layout.item_area_order_list, dataList
) {

    /**
     * Registering these ids is what makes taps on the buttons reach the child-click listener;
     * other views in the row do not report child clicks.
     */
    init {
        addChildClickViewIds(R.id.tvRequestRefund,R.id.tvTakeGoods,R.id.tvRefundDeliver)
    }

    /**
     * The rule is suppressed because labels are built by joining strings rather than from
     * formatted resources.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: AreaOrderListBean) {
        GlideUtils.loadCircleImage(context, item.avatar, holder.getView(R.id.ivUserAvatar))
        holder.setText(R.id.tvUserName, item.user_name)
              .setText(R.id.tvOrderStatus, OrderConstants.getOrderStatus(item.order_status))

        // Only the first good is shown in the row. The code needs `goods` to have at least one
        // entry, because indexing an empty list throws.
        val goodItemBean = item.goods[0]

        //商品相关
        GlideUtils.loadRoundImage(context, goodItemBean.images, holder.getView(R.id.ivGoodImage), 5f)
        // The spec label is always given text, then made gone when `goods_attr` is empty or null,
        // so no bare "规格：" shows.
        holder.setText(R.id.tvTitle, goodItemBean.goods_name)
              .setText(R.id.tvSpec, "规格：${goodItemBean.goods_attr}")
              .setGone(R.id.tvSpec, TextUtils.isEmpty(goodItemBean.goods_attr))
              .setText(R.id.tvSinglePrice, goodItemBean.goods_price)
              .setText(R.id.tvNumber, "X${goodItemBean.total_num}")
              .setText(R.id.tvTotalInfo, "共" + item.order_num + "件商品,合计：￥" + item.order_price)
        //是否显示申请售后
        if (OrderConstants.order_state_buyerHasReceived == item.order_status) {
            // Each visible branch has a matching else, because holders are reused and a button
            // shown for an earlier order would otherwise stay visible.
            holder.setVisible(R.id.tvRequestRefund, true)
        } else {
            // Hidden buttons use GONE, so they take no space in the bar.
            holder.setGone(R.id.tvRequestRefund, true)
        }
        //是否显示提货
        if (OrderConstants.order_state_siteHasSigned == item.order_status) {
            holder.setVisible(R.id.tvTakeGoods, true)
        } else {
            holder.setGone(R.id.tvTakeGoods, true)
        }
        //是否显示退货发货
        if (OrderConstants.order_state_refunding == item.order_status && 1 == item.tuihuo){
            // A return-shipping button appears only while the order is refunding and `tuihuo`
            // equals 1; a refunding order with any other `tuihuo` shows no button. When none of
            // the three buttons applies, `setVisible(false)` makes `llBottom` INVISIBLE, so it
            // still takes up layout space.
            holder.setVisible(R.id.tvRefundDeliver, true)
        } else {
            holder.setGone(R.id.tvRefundDeliver, true)
        }
        //底部按钮容器
        holder.setVisible(
            R.id.llBottom,
            OrderConstants.order_state_buyerHasReceived == item.order_status || OrderConstants.order_state_siteHasSigned == item.order_status || (OrderConstants.order_state_refunding == item.order_status && 1 == item.tuihuo)

        )
    }


}
