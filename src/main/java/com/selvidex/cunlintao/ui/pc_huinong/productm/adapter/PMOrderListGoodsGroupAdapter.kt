/*
 * Binds each order group row for the seller's order list: buyer avatar, name, item count, amount
 * paid and status text, plus a nested list of its goods. A tap on a nested goods row opens the
 * order detail. The ship and detail buttons reach the host as child clicks.
 */
package com.selvidex.cunlintao.ui.pc_huinong.productm.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.constants.OrderConstants
import com.selvidex.cunlintao.ui.order.bean.OrderGoodsGroupBean
import com.selvidex.cunlintao.ui.pc_huinong.areaorder.adapter.PMOrderListGoodItemAdapter
import com.selvidex.cunlintao.utils.GlideUtils
import com.selvidex.cunlintao.utils.NavigationUtils

class PMOrderListGoodsGroupAdapter(list: MutableList<OrderGoodsGroupBean>): BaseQuickAdapter<OrderGoodsGroupBean, BaseViewHolder>(R.layout.item_pm_orderlist_goodsgroup, list) {
    init {
        this.addChildClickViewIds(R.id.tvDeliverGoods, R.id.tvseeOrderDetail)
    }

    override fun convert(holder: BaseViewHolder, item: OrderGoodsGroupBean) {

        GlideUtils.loadRoundImage(context, item.avatar, holder.getView(R.id.ivAvatar), 2f)

        holder.setText(R.id.tvShopName, item.username)
            .setText(R.id.tvTotalNumber, "共${item.item_count}件商品")
            .setText(R.id.tvRealPrice, item.pay_true)

        // This status text comes only from the order status code, with no refund refinement.
        val status = OrderConstants.getOrderStatus(item.order_status)
        holder.setText(R.id.tvOrderStatus, status)

        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        // A new nested adapter is built on every bind, and goods_list must not be null or the !!
        // throws.
        val adapter = PMOrderListGoodItemAdapter(item.goods_list!!)
        // A tap on any goods row opens the whole order's detail, passing the buyer's name, avatar
        // and the PMToDeliver ascription.
        adapter.setOnItemClickListener {
                _, _, _ ->
            NavigationUtils.goOrderDetail(context, item.order_id, null, OrderConstants.order_ascription_PMToDeliver, item.username, item.avatar)
        }
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        holder.setVisible(R.id.tvseeOrderDetail, true)
        // The ship button shows only for orders awaiting seller delivery and is gone otherwise.
        if(OrderConstants.order_state_waitBusinessDeliver==item.order_status){
            holder.setVisible(R.id.tvDeliverGoods, true)
        }else{
            holder.setGone(R.id.tvDeliverGoods, true)
        }
    }
}
