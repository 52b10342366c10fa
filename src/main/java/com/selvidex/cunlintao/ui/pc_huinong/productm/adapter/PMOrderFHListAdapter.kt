/*
 * Binds one seller order per row for the awaiting-shipment list: buyer avatar and name, a status
 * label, the first goods entry and order totals. convert fills each row, turns the order and
 * refund codes into text with getOrderStatus, and picks which action button the row shows.
 */
package com.selvidex.cunlintao.ui.pc_huinong.productm.adapter

import android.text.TextUtils
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.constants.OrderConstants
import com.selvidex.cunlintao.ui.pc_huinong.productm.bean.PMOrderListBean
import com.selvidex.cunlintao.utils.GlideUtils

/**
 * 订单管理-等待发货
 */
class PMOrderFHListAdapter(dataList: MutableList<PMOrderListBean>): BaseQuickAdapter<PMOrderListBean, BaseViewHolder>(R.layout.item_pm_order_fh_list, dataList) {

    /**
     * Makes the ship button a child click target, so the host screen gets its taps through the
     * child click listener.
     */
    init {
        this.addChildClickViewIds(R.id.tvDeliverGoods)
    }

    override fun convert(holder: BaseViewHolder, item: PMOrderListBean) {
        GlideUtils.loadCircleImage(context, item.avatar, holder.getView(R.id.ivUserAvatar))
        holder.setText(R.id.tvUserName, item.user_name)
            .setText(R.id.tvOrderStatus, getOrderStatus(item.order_status, item.refund_status))

        // Only the first goods entry is shown, and goods must hold at least one item or this index
        // throws.
        val bean = item.goods[0]
        Glide.with(context)
            .load(bean.images)
            .into(holder.getView<ImageView>(R.id.ivGoodImage))
        holder.setText(R.id.tvTitle, bean.goods_name)
            .setText(R.id.tvSpec, "规格："+bean.goods_attr)
            .setGone(R.id.tvSpec, TextUtils.isEmpty(bean.goods_attr))
            .setText(R.id.tvSinglePrice, bean.goods_price)
            .setText(R.id.tvNumber, "X${bean.total_num}")

        holder.setText(R.id.tvTotalInfo, "共${item.order_num}件商品,合计：￥${item.order_price}")

        // Rows awaiting seller shipment show the ship button and any other status shows the
        // view-order button. The hidden one is set gone, so it takes no space.
        if(OrderConstants.order_state_waitBusinessDeliver==item.order_status){
            holder.setVisible(R.id.tvDeliverGoods, true).setGone(R.id.tvSeeOrder, true)
        }else{
            holder.setGone(R.id.tvDeliverGoods, true).setVisible(R.id.tvSeeOrder, true)
        }
    }


    /**
     * A status that matches no branch below returns the empty initial value.
     */
    fun getOrderStatus(status: Int, refund_status: Int): String{
        var value = ""
        when(status){
            OrderConstants.order_state_waitingPay->value="等待买家付款"
            OrderConstants.order_state_waitBusinessDeliver->value="等待卖家发货"
            OrderConstants.order_state_businessHasDelivered->value="等待买家收货"
            // Received and refunding orders share this branch, refined by refund_status: 1 gives
            // 退款审核中, 2 gives 退款失败 and 3 gives 已退款. A value of 0, or any other value, keeps 买家已收货.
            OrderConstants.order_state_buyerHasReceived,OrderConstants.order_state_refunding->{
                value="买家已收货"
                if(refund_status==0){
                    value="买家已收货"
                }else if(1==refund_status){
                    value="退款审核中"
                }else if(2==refund_status){
                    value="退款失败"
                }else if(3==refund_status){
                    value="已退款"
                }
            }
        }
        return value
    }

}
