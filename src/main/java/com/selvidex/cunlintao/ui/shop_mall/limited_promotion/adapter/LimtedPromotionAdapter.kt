/*
 * Binds promotion goods into one of two row layouts chosen by each item's type: type 1 is a goods
 * item still on promotion and type 2 is a sold-out one. Every row gets the same image, name and
 * price. Only the bought and remaining text and the progress bar differ between the two branches.
 */
package com.selvidex.cunlintao.ui.shop_mall.limited_promotion.adapter

import android.widget.ImageView
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.common.bean.PromotiongoodsBean
import java.math.BigDecimal

/**
 * 限时促销商品列表
 * */
class LimtedPromotionAdapter(list: MutableList<PromotiongoodsBean>) : BaseMultiItemQuickAdapter<PromotiongoodsBean, BaseViewHolder>(list) {
    init {
        addItemType(1, R.layout.item_limted_promotion)
        addItemType(2, R.layout.item_limted_promotion_finished)
    }

    override fun convert(holder: BaseViewHolder, item: PromotiongoodsBean) {
        Glide.with(context).load(item.firstimage).into(holder.getView<ImageView>(R.id.ivGoodImage))
        holder.setText(R.id.tvGoodName, item.goods_name)
                .setText(R.id.tvPrice, "￥${item.price}")
        val btnProgress = holder.getView<RoundCornerProgressBar>(R.id.btnProgress)
        if (1 == item.itemType) {
            // 正在促销的商品
            holder.setText(R.id.tvHasBuyPersons, "已有${item.buynums}人抢购")
                    .setText(R.id.tvLeftNumber, "剩余${item.left_nums}件")
            // Counts are turned into strings before BigDecimal so the division works on exact
            // decimal values.
            val total = BigDecimal(item.allnums.toString())
            val bought = BigDecimal(item.buynums.toString())
            // Rounds the ratio to two decimals before scaling, so the bar shows a whole percent:
            // 13 bought of 40 gives 0.325, then 0.33, then 33.
            val percent = bought.divide(total, 2, BigDecimal.ROUND_HALF_UP)
                    .multiply(BigDecimal("100"))
            btnProgress.progress = percent.toFloat()
        } else {
            // 已经卖完的商品
            holder.setText(R.id.tvHasBuyPersons, "已被抢购一空")
                    .setText(R.id.tvLeftNumber, "剩余0件，下次记得早点来哦~")
            // Sold-out rows always show a full bar, whatever the counts hold.
            btnProgress.progress = 100F
        }
    }
}
