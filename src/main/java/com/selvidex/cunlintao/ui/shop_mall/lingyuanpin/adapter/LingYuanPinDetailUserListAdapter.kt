/*
 * Binds each friend record to a list row showing the formatted creation time and a two-part label:
 * the name in the default text color, then the text from StringUtils.phoneFormatStar in the light
 * text color. convert calls buildFriendInfo once per row, and each call builds a new span, so rows
 * share no styling state.
 */
package com.selvidex.cunlintao.ui.shop_mall.lingyuanpin.adapter

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.ui.shop_mall.lingyuanpin.bean.LingYuanPinFriendBean
import com.selvidex.cunlintao.utils.DateUtils
import com.selvidex.cunlintao.utils.StringUtils

/**
 *
 * 零元拼 好友列表适配器
 *
 */
class LingYuanPinDetailUserListAdapter(list: MutableList<LingYuanPinFriendBean>) :
    BaseQuickAdapter<LingYuanPinFriendBean, BaseViewHolder>(
        R.layout.item_ling_yuan_pin_detail_user_list,
        list
    ) {

    override fun convert(holder: BaseViewHolder, item: LingYuanPinFriendBean) {
        holder.setText(R.id.tvCreateTime, DateUtils.formatDate(item.createtime))
        holder.setText(R.id.tvFriendInfo, buildFriendInfo(item.invitename, item.invitephone))
    }

    fun buildFriendInfo(name: String?, mobile: String?): SpannableStringBuilder {
        val stringBuilder = SpannableStringBuilder()
        // An empty or null name is skipped, so the label then starts with the four spaces before
        // the phone text.
        if (!TextUtils.isEmpty(name)) {
            stringBuilder.append(name)
        }
        val mobileFormat = "    " + StringUtils.phoneFormatStar(mobile)
        val spannableString = SpannableString(mobileFormat)
        var foregroundColorSpan = ForegroundColorSpan(context.resources.getColor(R.color.common_text_light_color))
        // The span runs from 0 to the full length of this piece, leading spaces included, and is
        // applied before appending so it does not reach the name.
        spannableString.setSpan(foregroundColorSpan, 0, mobileFormat.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        stringBuilder.append(spannableString)
        return stringBuilder
    }

}
