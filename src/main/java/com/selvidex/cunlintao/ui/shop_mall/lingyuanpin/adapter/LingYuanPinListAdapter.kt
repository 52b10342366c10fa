/*
 * Shows the zero-yuan group-buy goods list in two row layouts picked by LingYuanPinBean.itemType:
 * type 1 for goods whose record is null, type 2 for goods with a record. Both layouts get the
 * goods image through Glide and the goods name. Type 1 adds the price and success count. Type 2
 * adds an invited/needed counter and a progress bar fed by calculateProgress. Taps on the launch
 * and invite views go to the adapter's child-click listener.
 */
package com.selvidex.cunlintao.ui.shop_mall.lingyuanpin.adapter

import android.widget.ImageView

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.ui.shop_mall.lingyuanpin.bean.LingYuanPinBean

import java.math.BigDecimal
import java.math.RoundingMode

/**
 *
 * 零元拼适配器
 *
 */
class LingYuanPinListAdapter(list: MutableList<LingYuanPinBean>) :
    BaseMultiItemQuickAdapter<LingYuanPinBean, BaseViewHolder>(list) {

    init {
        //1零元拼——2零元拼（拼团中）
        addItemType(1, R.layout.item_ling_yuan_pin)
        addItemType(2, R.layout.item_ling_yuan_pin_ing)
        addChildClickViewIds(R.id.tvLaunchPin, R.id.tvInviteFriends)
    }

    override fun convert(holder: BaseViewHolder, item: LingYuanPinBean) {
        Glide.with(context).load(item.firstimage).into((holder.getView<ImageView>(R.id.ivGoodImage)))
        holder.setText(R.id.tvGoodName, item.goods_name)
        when (holder.itemViewType) {
            2 -> {
                // Type 2 is only produced when record is non-null, so this assertion holds as long
                // as record is not cleared after the type is read.
                val record = item.record!!
                holder.setText(R.id.tvProgress, "${record.invitednum}/${item.peoplenum}人")
                holder.getView<RoundCornerProgressBar>(R.id.progress).setProgress(calculateProgress(item.peoplenum, record.invitednum))
            }
            1 -> {
                holder.setText(R.id.tvPrice, "￥${item.goods_price}").setText(
                    R.id.tvSuccessNum,
                    "已拼成功${item.successnum}件"
                )
            }
        }
    }


    /**
     * 计算进度条
     *
     * @param needNumber    最大进度 （必传）
     * @param currentNumber 当前进度 （必传）
     * @return float  百分比进度
     */
    fun calculateProgress(needNumber: Int, currentNumber: Int): Float {
        // Needed counts of zero or below return 0 before any division, and counts at or over the
        // target are capped at 100.
        if (needNumber <= 0) {
            return 0F
        }
        if (currentNumber >= needNumber) {
            return 100F
        }

        var result = 0F
        try {
            val needNumberBigDecimal = BigDecimal(needNumber.toString())
            val currentNumberBigDecimal = BigDecimal(currentNumber.toString())
            val currentNumberBigDecimalTemp = currentNumberBigDecimal.multiply(BigDecimal("100"))
            // Example: 1 of 3 gives 100 / 3 = 33.33 at two decimals with HALF_UP, and 2 of 3 gives
            // 66.67.
            result = currentNumberBigDecimalTemp.divide(needNumberBigDecimal, 2, RoundingMode.HALF_UP).toFloat()
        } catch (e: Exception) {
        }

        return result
    }


}
