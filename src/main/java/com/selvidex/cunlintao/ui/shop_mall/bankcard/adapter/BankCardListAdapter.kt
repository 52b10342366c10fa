/*
 * Binds each BankCardBean to an item_bank_card_list row, loading bank_icon into ivLogo as a circle
 * through GlideUtils and filling three text views.
 */
package com.selvidex.cunlintao.ui.shop_mall.bankcard.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.ui.shop_mall.bankcard.bean.BankCardBean
import com.selvidex.cunlintao.utils.GlideUtils

class BankCardListAdapter(list: MutableList<BankCardBean>) :
    BaseQuickAdapter<BankCardBean, BaseViewHolder>(R.layout.item_bank_card_list, list) {

    override fun convert(holder: BaseViewHolder, item: BankCardBean) {
        GlideUtils.loadCircleImage(context, item.bank_icon, holder.getView<ImageView>(R.id.ivLogo))
        // setText returns the holder, so the name, type label and card number bindings chain in
        // one expression.
        holder.setText(R.id.tvName, item.name)
            .setText(R.id.tvType, item.card_type_name)
            .setText(R.id.tvBankCardNum, item.cardnum)
    }
}
