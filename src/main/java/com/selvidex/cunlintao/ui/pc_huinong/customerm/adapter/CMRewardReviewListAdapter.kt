/*
 * Binds each RewardListBean to one item_cm_reward_review_list row. It shows the name, the phone, a
 * type label from checkType and a score whose wording depends on type. It also sets which of the
 * pass, refuse and refuse-reason views show, based on status.
 */
package com.selvidex.cunlintao.ui.pc_huinong.customerm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.ui.pc_huinong.customerm.bean.RewardListBean

class CMRewardReviewListAdapter(dataList:MutableList<RewardListBean>):BaseQuickAdapter<RewardListBean, BaseViewHolder>(R.layout.item_cm_reward_review_list, dataList) {
    override fun convert(holder: BaseViewHolder, item: RewardListBean) {
        // Type 1 gets the points wording. Any other type falls back to count wording, so score 5
        // with type 2 renders as "5次".
        holder
            .setText(R.id.tvUserName, item.realname)
            .setText(R.id.tvPhone, item.mobile)
            .setText(R.id.tvType, checkType(item.type))
            .setText(R.id.tvTagNumber, if (1 == item.type) "奖励分值" else "奖励次数")
            .setText(R.id.tvNumber, if (1 == item.type) "${item.score}分" else "${item.score}次")
        // Every branch sets all three status views. Holders are recycled, and a view left
        // untouched would keep an earlier row's visibility.
        when(item.status) {
            -1 -> {
                holder.setGone(R.id.tvPass, true).setVisible(R.id.tvRefuse, true)
                    .setVisible(R.id.tvRefuseReason, true)
                    .setText(R.id.tvRefuseReason, item.remark)
            }
            1 -> {
                holder.setVisible(R.id.tvPass, true).setGone(R.id.tvRefuse, true)
                    .setGone(R.id.tvRefuseReason,true)
            }
            else -> {
                holder.setGone(R.id.tvPass, true).setGone(R.id.tvRefuse, true)
                    .setGone(R.id.tvRefuseReason,true)
            }
        }
    }

    /**
     * Unknown types, including 0, return an empty string, so tvType goes blank.
     */
    fun checkType(type:Int):String {
        return when(type) {
            1 -> "积分"
            2 -> "惠抽奖次数"
            3 -> "N元购次数"
            else -> ""
        }
    }
}
