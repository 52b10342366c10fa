/*
 * Binds each order group in the area order list: a shop header, an item count, the paid amount and
 * the status. Each group also gets a nested RecyclerView of its goods, backed by
 * `AreaOrderListGoodItemAdapter`. Tapping any good in that nested list opens the order detail for
 * the whole group. Two action buttons are toggled by status, and their taps go to the host through
 * the child-click listener.
 */
package com.selvidex.cunlintao.ui.pc_huinong.areaorder.adapter

import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.constants.OrderConstants
import com.selvidex.cunlintao.ui.order.bean.OrderGoodsGroupBean
import com.selvidex.cunlintao.utils.GlideUtils
import com.selvidex.cunlintao.utils.NavigationUtils

/**
 * 订单模块:订单列表商品组adapter
 */
class AreaOrderListGoodsGroupAdapter(list: MutableList<OrderGoodsGroupBean>) :
    BaseQuickAdapter<OrderGoodsGroupBean, BaseViewHolder>(R.layout.item_area_orderlist_goodsgroup, list) {

    init {
        // `tvseeOrderDetail` is not registered here, so the child-click listener hears only about
        // these two buttons.
        addChildClickViewIds(R.id.tvTakeGoods, R.id.tvRefundDetail)
    }

    override fun convert(holder: BaseViewHolder, item: OrderGoodsGroupBean) {

        val image = holder.getView<ImageView>(R.id.ivAvatar)
        GlideUtils.loadRoundImage(context, item.avatar, image, 2f)
        holder.setText(R.id.tvShopName, item.username)
              .setText(R.id.tvTotalNumber, "共" + item.item_count + "件商品")
              .setText(R.id.tvRealPrice, item.pay_true)

        holder.setText(R.id.tvOrderStatus, OrderConstants.getOrderStatus(item.order_status))
        //item列表
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        // A fresh goods adapter is made on every bind, so a reused holder never shows the previous
        // order's goods. A null `goods_list` becomes an empty list.
        val goodsAdapter = AreaOrderListGoodItemAdapter(item.goods_list ?: mutableListOf())
        // The tapped position is ignored, so every good in the group opens the same order detail,
        // tagged with the area-order ascription and this group's shop name and avatar.
        goodsAdapter.setOnItemClickListener { adapter, view, position ->
            //跳转到订单详情
            NavigationUtils.goOrderDetail(
                context, item.order_id, null, OrderConstants.order_ascription_areaOrder,
                item.username, item.avatar
            )
        }
        // The layout manager is set again on each bind along with the new adapter, so the nested
        // list always scrolls vertically.
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = goodsAdapter
        //底部按钮
        holder.setVisible(R.id.tvseeOrderDetail,true)//查看详情(跳转到详情)
        // Only the "site has signed" status shows the take-goods button; every other status makes
        // it gone, which also clears it on reused holders.
        if (OrderConstants.order_state_siteHasSigned == item.order_status) {//待提货
            holder.setVisible(R.id.tvTakeGoods, true)
        } else {
            holder.setGone(R.id.tvTakeGoods, true)
        }
        // The refund-detail button appears for both refunding and refund-finished orders, so it
        // stays visible after the refund completes.
        if (OrderConstants.order_state_refunding == item.order_status || OrderConstants.order_state_refundFinished == item.order_status) {
            // 查看退款详情
            holder.setVisible(R.id.tvRefundDetail,true)
        } else {
            holder.setGone(R.id.tvRefundDetail, true)
        }
    }


}
