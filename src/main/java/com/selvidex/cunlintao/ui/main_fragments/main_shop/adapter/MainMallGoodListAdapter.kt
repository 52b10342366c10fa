/*
 * Binds GoodItemBean rows for the mall list, where the item type picks one of two layouts through
 * BaseMultiItemQuickAdapter. convert fills the same view IDs whichever layout is in use, so both
 * layouts are expected to share the tvPrice, tvGoodName, tvGoodsSales and ivGoodImage IDs. The
 * price is built from the first spec entry when one exists.
 */
package com.selvidex.cunlintao.ui.main_fragments.main_shop.adapter

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.common.bean.GoodItemBean

import android.widget.ImageView

class MainMallGoodListAdapter(goodLsit: MutableList<GoodItemBean>) : BaseMultiItemQuickAdapter<GoodItemBean, BaseViewHolder>(goodLsit) {

    init {
        // item type 1: category layout, item type 2: normal layout
        addItemType(1, R.layout.item_main_mall_good_category)
        addItemType(2, R.layout.item_main_mall_good_normal)
    }

    override fun convert(holder: BaseViewHolder, item: GoodItemBean) {
        // An empty spec list gives a blank price instead of reading spec[0].
        if (item.spec.size > 0){
            holder.setText(R.id.tvPrice,buildPriceStr(item.spec[0].goods_price,item.spec[0].line_price))
        }else{
            holder.setText(R.id.tvPrice,"")
        }
        holder.setText(R.id.tvGoodName, item.goods_name)
                .setText(R.id.tvGoodsSales,"已售${item.goods_sales}")
        Glide.with(context).load(item.firstimage).into(holder.getView<ImageView>(R.id.ivGoodImage))
    }

    /**
     * For a price of "9.9" the result is "￥9.9 ", with the sign at 0.65 times size and a trailing
     * space after the digits.
     */
    private fun buildPriceStr(price:String,oldPrice:String):SpannableStringBuilder{
        val builder = SpannableStringBuilder()
        val oldString = SpannableString("￥")
        oldString.setSpan(RelativeSizeSpan(0.65f),0,1,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(oldString)
        builder.append(price)
        builder.append(" ")

        return builder
    }

}
