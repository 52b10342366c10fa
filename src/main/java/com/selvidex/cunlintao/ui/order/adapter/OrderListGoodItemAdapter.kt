/*
 * Binds a single goods row inside an order list entry. It shows image, name, price, spec, quantity
 * and total price. The final price line is picked from the order status passed in. The discount
 * line is built by discountTotal, which adds coupon_pre and integral_price. Any value BigDecimal
 * cannot parse counts as zero, and the sum is rounded to two decimals half-up. The discount line
 * shows only when that sum is above zero.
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

class  OrderListGoodItemAdapter(private val orderStatus:Int,list:MutableList<OrderGoodItemBean>
    ) : BaseQuickAdapter<OrderGoodItemBean, BaseViewHolder>(R.layout.item_order_list_itemgood,list) {
    override fun convert(holder: BaseViewHolder, item: OrderGoodItemBean) {
        GlideUtils.loadRoundImage(context,item.images,holder.getView<ImageView>(R.id.ivGoodImage),5f)
        holder.setText(R.id.tvGoodName,item!!.goods_name)
        holder.setText(R.id.tvGoodPrice,item!!.goods_price)
        holder.setText(R.id.tvSpec,"规格："+item!!.goods_attr)
        // The spec is removed from layout when goods_attr is empty, so it takes no space.
        holder.setGone(R.id.tvSpec,TextUtils.isEmpty(item!!.goods_attr))
        holder.setText(R.id.tvGoodNumber,item!!.total_num.toString())
        holder.setText(R.id.tvTotalPrice,"总价￥"+item!!.total_price)
        // Waiting-for-payment shows the amount due, canceled shows 订单已取消, and every other status
        // shows the amount paid from pay_true.
        if (OrderConstants.order_state_waitingPay==orderStatus){
            holder.setText(R.id.tvFinalPrice,"需付款￥"+item!!.pay_true)
        }else if(OrderConstants.order_state_hasCanceled==orderStatus){
            holder.setText(R.id.tvFinalPrice,"订单已取消")
        }else{
            holder.setText(R.id.tvFinalPrice,"实际支付￥"+item!!.pay_true)
        }
        val discountTotal: BigDecimal = discountTotal(item!!.coupon_pre, item.integral_price)
        holder.setText(R.id.tvYouhui,"优惠￥"+discountTotal)
        // Example: coupon_pre "0" and integral_price "0.00" give 0.00, so the line is hidden.
        holder.setVisible(R.id.tvYouhui,discountTotal.compareTo(BigDecimal("0.00"))>0)
    }

    private fun discountTotal(coupon_pre: String?, integral_price: String?):BigDecimal{
        var couponBigDecimal: BigDecimal = BigDecimal("0.00")
        var integralBigDecimal: BigDecimal = BigDecimal("0.00")
        try {
            // A null or non-numeric string makes the constructor throw. The catch leaves the 0.00
            // default in place, and the same applies below for integral_price.
            couponBigDecimal = BigDecimal(coupon_pre)
        } catch (e: Exception) {
        }
        try {
            integralBigDecimal = BigDecimal(integral_price)
        } catch (e: Exception) {
        }
        // Example: coupon_pre "1.005" and integral_price null give 1.005 + 0.00, which rounds
        // half-up to 1.01.
        return couponBigDecimal.add(integralBigDecimal).setScale(2,BigDecimal.ROUND_HALF_UP)
    }
}
