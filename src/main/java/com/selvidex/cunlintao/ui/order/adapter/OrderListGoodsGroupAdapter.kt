/*
 * Binds one order per row of an order list: the shop's rounded avatar and name, the price totals,
 * a status label, a nested vertical list of the order's goods, and footer buttons chosen by order
 * status. Each bind first resets the footer so that only the detail button shows. The status
 * branch then reveals the extra buttons that status allows. Taps on goods rows open the order
 * detail screen, while footer taps go to the adapter's child-click listener.
 */
package com.selvidex.cunlintao.ui.order.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.constants.OrderConstants
import com.selvidex.cunlintao.ui.order.bean.OrderGoodsGroupBean
import com.selvidex.cunlintao.utils.GlideUtils
import com.selvidex.cunlintao.utils.NavigationUtils
import com.chad.library.adapter.base.BaseQuickAdapter

/***
 *
 * 订单列表 条目
 *
 *
 */
class OrderListGoodsGroupAdapter(list: MutableList<OrderGoodsGroupBean>) :
    BaseQuickAdapter<OrderGoodsGroupBean, BaseViewHolder>(
        R.layout.item_orderlist_goodsgroup,
        list
    ) {

    init {
        // Only these ids report taps to the child-click listener that the adapter's owner sets, so
        // a footer button left out here would click without reaching that listener.
        addChildClickViewIds(
            R.id.tvseeOrderDetail,
            R.id.tvPay,
            R.id.tvCancelDFK,
            R.id.tvConfirmReceipt,
            R.id.tvCancelDFH,
            R.id.tvRefundDetail
        )
    }

    override fun convert(holder: BaseViewHolder, item: OrderGoodsGroupBean) {
        //店铺头像
        val ivAvatar = holder.getView<ImageView>(R.id.ivAvatar)
        GlideUtils.loadRoundImage(context, item.avatar, ivAvatar, 2f)
        //店铺名字
        holder.setText(R.id.tvShopName, item.username)
            .setText(R.id.tvTotalPrice, item.order_price)
            .setText(R.id.tvDiscount, item.totalYouhuiPrice)
            .setText(R.id.tvRealPrice, item.pay_true)
        //订单状态
        holder.setText(R.id.tvOrderStatus, OrderConstants.getOrderStatus(item.order_status))

        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        // A fresh nested adapter is built on every bind, so a recycled row never keeps the
        // previous order's goods; a null goods_list throws here through the non-null assertion.
        val adapter = OrderListGoodItemAdapter2(item.goods_list!!)
        //订单详情
        adapter.setOnItemClickListener { adapter, view, position ->
            NavigationUtils.goOrderDetail(
                context, item.order_id, null, OrderConstants.order_ascription_ordinaryUsers,
                item.username, item.avatar
            )
        }

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        //订单底部操作按钮
        holder.setVisible(R.id.tvseeOrderDetail, true)
            .setGone(R.id.tvPay, true)
            .setGone(R.id.tvCancelDFK, true)
            .setGone(R.id.tvConfirmReceipt, true)
            .setGone(R.id.tvCancelDFH, true)
            .setGone(R.id.tvRefundDetail, true)

        // A status matching none of these branches keeps just the detail button from the reset
        // above; refunding and refund-finished both show the refund detail button, and
        // waiting-for-payment is the only status that shows two extra buttons.
        when (item.order_status) {
            OrderConstants.order_state_waitingPay -> {
                //待付款
                holder.setVisible(R.id.tvPay, true)
                    .setVisible(R.id.tvCancelDFK, true)
            }
            OrderConstants.order_state_waitBusinessDeliver -> {
                //待发货
                holder.setVisible(R.id.tvCancelDFH, true)
            }
            OrderConstants.order_state_refunding -> {
                holder.setVisible(R.id.tvRefundDetail, true)
            }
            OrderConstants.order_state_huinongHasReceived -> {
                //自提待收货
                holder.setVisible(R.id.tvConfirmReceipt, true)
            }
            OrderConstants.order_state_refundFinished -> {
                //已退款
                holder.setVisible(R.id.tvRefundDetail, true)
            }
        }
    }
}
