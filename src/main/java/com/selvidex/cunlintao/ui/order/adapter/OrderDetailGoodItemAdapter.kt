/*
 * Binds one goods row on the order detail screen: image, unit price, name, spec, quantity and
 * discount, plus a bottom bar. The bar's content depends on the orderStatus, orderAscription and
 * can_refund values given to the constructor. The bar is only considered for orders that are
 * received, refunding or refund-finished. Ordinary-user orders show a buyer refund state text.
 * Area orders show either a refund request button or a state text, picked from
 * apply_refund_status. Taps on the refund views are exposed as child clicks, which the owning
 * group adapter handles.
 */
package com.selvidex.cunlintao.ui.order.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.constants.OrderConstants
import com.selvidex.cunlintao.ui.order.bean.OrderGoodItemBean
import com.selvidex.cunlintao.utils.GlideUtils
import java.math.BigDecimal

/**
 * des  订单详情单个商品的item
 */
class OrderDetailGoodItemAdapter(list: MutableList<OrderGoodItemBean>,
                                 private val orderAscription:Int,
                                 private val orderStatus:Int,
                                 private val can_refund:Int
    ) : BaseQuickAdapter<OrderGoodItemBean, BaseViewHolder>(R.layout.item_order_detail_gooditem,list){
    init {
        // Registering these ids makes BaseQuickAdapter forward their taps to
        // setOnItemChildClickListener.
        addChildClickViewIds(R.id.tvRequestRefund,R.id.tvRefundDeliver)
    }
    override fun convert(holder: BaseViewHolder, item: OrderGoodItemBean) {
        GlideUtils.loadRoundImage(context, item.images, holder.getView(R.id.ivGoodImage),5f)
        holder.setText(R.id.tvSinglePrice,item!!.goods_price)
        // The spec line shows only when goods_attr is non-empty. The discount line shows only when
        // youhui_price parses above zero: "0.00" hides it, while "2.50" shows 优惠￥2.50.
        // youhui_price must be numeric text for BigDecimal to accept it.
        holder.setText(R.id.tvTitle,item!!.goods_name)
            .setText(R.id.tvSpec,"规格："+item!!.goods_attr)
            .setVisible(R.id.tvSpec,!TextUtils.isEmpty(item!!.goods_attr))
            .setText(R.id.tvNumber,"X"+item!!.total_num)
            .setText(R.id.tvYouhui,"优惠￥"+item!!.youhui_price)
            .setVisible(R.id.tvYouhui,BigDecimal(item!!.youhui_price).compareTo(BigDecimal("0"))>0)
        // Every path sets llBottom's visibility explicitly, because holders are reused. A path
        // that left it unset would keep the previous row's bar.
        when(orderStatus){
            OrderConstants.order_state_buyerHasReceived,OrderConstants.order_state_refunding,OrderConstants.order_state_refundFinished->{
                when(orderAscription){
                    OrderConstants.order_ascription_ordinaryUsers->{
                        // The same getBuyerRefundState result decides both things here. An empty
                        // result hides the bar; otherwise it becomes the state text, and the
                        // request and deliver buttons are hidden.
                        if (TextUtils.isEmpty(OrderConstants.getBuyerRefundState(item.apply_refund_status, item.apply_refund_send))) holder.setGone(R.id.llBottom, true) else holder.setVisible(R.id.llBottom, true).setGone(R.id.tvRequestRefund, true)
                            .setVisible(R.id.tvRefundState, true)
                            .setGone(R.id.tvRefundDeliver, true)
                            .setText(R.id.tvRefundState, OrderConstants.getBuyerRefundState(item.apply_refund_status, item.apply_refund_send))
                    }
                    OrderConstants.order_ascription_areaOrder-> {
                          // The bar starts hidden, and each known apply state below shows it
                          // again. Unknown states keep it hidden.
                          holder.setGone(R.id.llBottom,true)
                          when (item.apply_refund_status) {
                              // In the default state only the request button can appear, and only
                              // when can_refund is 1. With 0, the bar is visible but the button is
                              // not.
                              OrderConstants.refund_applyState_default -> holder.setVisible(R.id.llBottom, true)
                                  .setVisible(R.id.tvRequestRefund,if (1==can_refund) true else false)
                                  .setGone(R.id.tvRefundState, true)
                                  .setGone(R.id.tvRefundDeliver, true)
                              // The requesting and refused states both show text from
                              // getRefundApplyState(apply_refund_status).
                              OrderConstants.refund_applyState_requesting -> holder.setVisible(R.id.llBottom, true).setGone(R.id.tvRequestRefund, true)
                                  .setVisible(R.id.tvRefundState, true)
                                  .setGone(R.id.tvRefundDeliver, true)
                                  .setText(R.id.tvRefundState, OrderConstants.getRefundApplyState(item.apply_refund_status))
                              OrderConstants.refund_applyState_requestRefused -> holder.setVisible(R.id.llBottom, true).setGone(R.id.tvRequestRefund, true)
                                  .setVisible(R.id.tvRefundState, true)
                                  .setGone(R.id.tvRefundDeliver, true)
                                  .setText(R.id.tvRefundState, OrderConstants.getRefundApplyState(item.apply_refund_status))
                              // In the passed state, the text comes from apply_refund_send rather
                              // than from the apply status.
                              OrderConstants.refund_applyState_requestPassed -> holder.setVisible(R.id.llBottom, true).setGone(R.id.tvRequestRefund, true)
                                  .setVisible(R.id.tvRefundState, true)
                                  .setGone(R.id.tvRefundDeliver, true)
                                  .setText(R.id.tvRefundState, OrderConstants.getRefundSendState(item.apply_refund_send))
                              else -> holder.setGone(R.id.llBottom,true)
                          }
                        }
                    else->holder.setGone(R.id.llBottom,true)
                }
             }
            else->holder.setGone(R.id.llBottom,true)
        }
    }
}
