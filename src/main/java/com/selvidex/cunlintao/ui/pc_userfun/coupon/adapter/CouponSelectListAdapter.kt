/*
 * Renders coupons for the selection screen with item_coupon_list_select. Each row has the same
 * fields and status views as CouponListAdapter, plus a selection icon driven by item.selected.
 * CouponSelectActivity sets those flags and then calls notifyDataSetChanged. No child click views
 * are registered, so row taps go to the item click listener.
 */
package com.selvidex.cunlintao.ui.pc_userfun.coupon.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.ui.pc_userfun.coupon.bean.CouponBean

class CouponSelectListAdapter(list: MutableList<CouponBean>):
    BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.item_coupon_list_select,list) {

    /**
     * The background follows is_used only, and a null condition is shown as 0. The icon switches
     * between coupon_selected and the unselected radio drawable.
     */
    override fun convert(holder: BaseViewHolder, item: CouponBean) {

        // 使用状态   0未使用  1已用
        // 是否到期   0否  1是
        holder.setText(R.id.tvAmount, item.amount)
            .setText(R.id.tvCondition, "满" + (item.condition ?: "0") + "元可用")
            .setText(R.id.tvRemark, item.text)
            .setText(R.id.tvDate, "有效期至" + item.expire_time)
            .setBackgroundResource(
                R.id.clCoupon,
                if (item.is_used == 0) R.drawable.coupon_wsy else R.drawable.coupon_ysy
            )
            .setImageResource(
                R.id.ivSelect, if (item.selected) R.drawable.coupon_selected else
                    R.drawable.order_raido_unselect_10conner
            )

        // is_used 1 takes precedence over is_expired 1. Combinations that match none of the
        // branches hide every status view.
        if (item.is_used == 0 && item.is_expired == 0) {
            // 未使用
            holder.setVisible(R.id.llUserNow, true)
                .setGone(R.id.llHasUsed, true)
                .setGone(R.id.llExpired, true)
        } else if (1 == item.is_used) {
            // 已使用
            holder.setGone(R.id.llUserNow, true)
                .setVisible(R.id.llHasUsed, true)
                .setGone(R.id.llExpired, true)
        } else if (1 == item.is_expired) {

            holder.setGone(R.id.llUserNow, true)
                .setGone(R.id.llHasUsed, true)
                .setVisible(R.id.llExpired, true)
        } else {

            holder.setGone(R.id.llUserNow, true)
                .setGone(R.id.llHasUsed, true)
                .setGone(R.id.llExpired, true)
        }

    }

}
