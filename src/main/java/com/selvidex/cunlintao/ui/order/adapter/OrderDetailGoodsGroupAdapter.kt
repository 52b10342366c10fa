/*
 * Shows an order's goods grouped by shop on the order detail screen. Each group row sets the shop
 * avatar and name, then fills a nested RecyclerView with an OrderDetailGoodItemAdapter for that
 * group's goods. The order's ascription, status and can_refund values are passed unchanged to
 * every nested adapter. A tap on a goods item opens its product details. A tap on its refund
 * request button is passed to IOrderRefundListener with that goods' order_son_id, goods_id and
 * goods_name.
 */
package com.selvidex.cunlintao.ui.order.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.constants.GoodConstants
import com.selvidex.cunlintao.ui.order.bean.OrderSimpleGoodsGroupBean
import com.selvidex.cunlintao.utils.GlideUtils
import com.selvidex.cunlintao.utils.NavigationUtils

class OrderDetailGoodsGroupAdapter(list: MutableList<OrderSimpleGoodsGroupBean>,
                                   private val orderAscription:Int,
                                   private val orderStatus:Int,
                                   private val can_refund:Int,
                                   val listener:IOrderRefundListener
    ) : BaseQuickAdapter<OrderSimpleGoodsGroupBean, BaseViewHolder>(R.layout.item_order_detail_goodsgroup,list){

    override fun convert(holder: BaseViewHolder, item: OrderSimpleGoodsGroupBean) {
        val ivAvatar = holder.getView<ImageView>(R.id.ivAvatar)
        // Here the avatar is loaded with a corner value of 2f, while goods images use 5f.
        GlideUtils.loadRoundImage(context,item.avatar,ivAvatar,2f)
        holder.setText(R.id.tvShopName,item.username)
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)

        // A new nested adapter is built on every bind. Positions in its callbacks therefore index
        // this group's item.goods list.
        val adapter = OrderDetailGoodItemAdapter(item.goods,orderAscription,orderStatus,can_refund)
        adapter.setOnItemClickListener { adapter, view, position ->
            NavigationUtils.goProductDetails(context, item.goods[position].goods_id,GoodConstants.good_type_normal)
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){

                // Only tvRequestRefund is matched here; any other child view id falls through with
                // no action.
                R.id.tvRequestRefund->{
                    listener.onRequestRefund( item.goods[position].order_son_id,
                        item.goods[position].goods_id,item.goods[position].goods_name)
                }

            }
        }
        // A fresh LinearLayoutManager is attached on each bind, replacing any manager left on the
        // reused RecyclerView.
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

    }



    /**
     * Implemented by the screen that hosts this adapter to act on refund actions. The ids arrive
     * as nullable strings.
     */
    interface IOrderRefundListener{
        fun onRefundDeliver(orderSonId: String?, goodId: String?, goodName: String?)
        fun onRequestRefund(orderSonId: String?, goodId: String?, goodName: String?)
    }
}
