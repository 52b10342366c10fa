/*
 * Binds each friend record to an invite-list row: the formatted creation time, and the name joined
 * to the phone text from StringUtils.phoneFormatStar by two spaces, with no color styling.
 */
package com.selvidex.cunlintao.ui.shop_mall.lingyuanpin.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.ui.shop_mall.lingyuanpin.bean.LingYuanPinFriendBean
import com.selvidex.cunlintao.utils.DateUtils
import com.selvidex.cunlintao.utils.StringUtils

class LingYuanPinInviteUserListAdapter(list: MutableList<LingYuanPinFriendBean>) :
    BaseQuickAdapter<LingYuanPinFriendBean, BaseViewHolder>(
        R.layout.item_ling_yuan_pin_invite_user_list,
        list
    ) {

    override fun convert(holder: BaseViewHolder, item: LingYuanPinFriendBean) {
        holder.setText(R.id.tvCreateTime, DateUtils.formatDate(item.createtime))
        // Unlike the detail adapter, the name is not checked for empty.
        holder.setText(
            R.id.tvFriendInfo, item.invitename + "  " + StringUtils.phoneFormatStar(
                item.invitephone
            )
        )
    }

}
