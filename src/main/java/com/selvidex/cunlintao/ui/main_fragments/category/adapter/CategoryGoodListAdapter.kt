/*
 * Binds each GoodItemBean into an item_category_good_list row, showing the goods name, a price
 * taken from the first spec entry, the sales count after the "已售" label and the first image loaded
 * by Glide. The price text comes from buildPriceStr, which shrinks only the "￥" sign and keeps the
 * price digits at normal size.
 */
package com.selvidex.cunlintao.ui.main_fragments.category.adapter

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.common.bean.GoodItemBean

class CategoryGoodListAdapter(list:MutableList<GoodItemBean>) : BaseQuickAdapter<GoodItemBean,BaseViewHolder>(R.layout.item_category_good_list,list) {

    override fun convert(holder: BaseViewHolder, item: GoodItemBean) {
        // Every item needs at least one spec entry, because only spec[0] supplies the shown price.
        holder.setText(R.id.tvGoodName,item.goods_name)
            .setText(R.id.tvPrice,buildPriceStr(item.spec[0].goods_price))
            .setText(R.id.tvGoodsSales,"已售${item.goods_sales}")
        Glide.with(context).load(item.firstimage).into(holder.getView<ImageView>(R.id.ivGoodImage))
    }

    fun buildPriceStr(price:String):SpannableStringBuilder{
        val builder = SpannableStringBuilder()
        val oldString = SpannableString("￥")
        // The span covers index 0 to 1, the sign alone, so a price of "12.50" shows as "￥12.50"
        // with the sign at 0.65 times the text size.
        oldString.setSpan(RelativeSizeSpan(0.65f),0,1,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(oldString)
        builder.append(price)
        return builder
    }
}
