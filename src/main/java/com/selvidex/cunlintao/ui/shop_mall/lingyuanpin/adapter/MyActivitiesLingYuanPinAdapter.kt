/*
 * Lists group-buy records, each row showing the goods image and name, an invited/needed counter
 * and a progress bar. Each row also shows either a success label or an invite button, chosen by
 * issuccess. The invite button is registered for child clicks so the hosting screen can react to
 * it. calculateProgress repeats the percentage routine from LingYuanPinListAdapter.
 */
package com.selvidex.cunlintao.ui.shop_mall.lingyuanpin.adapter

import android.widget.ImageView

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.ui.shop_mall.lingyuanpin.bean.LingYuanPinRecordBean

import java.math.BigDecimal
import java.math.RoundingMode

/**
 *
 * 我的活动 零元拼适配器
 *
 */
class MyActivitiesLingYuanPinAdapter(list: MutableList<LingYuanPinRecordBean>) :
    BaseQuickAdapter<LingYuanPinRecordBean, BaseViewHolder>(R.layout.item_my_activities_lingyuanpin, list) {

    init {
        addChildClickViewIds(R.id.tvInvite)
    }

    override fun convert(holder: BaseViewHolder, item: LingYuanPinRecordBean) {
        Glide.with(context).load(item.firstimage)
            .into(holder.getView<ImageView>(R.id.ivGoodImage))
        holder.setText(R.id.tvGoodName, item.goods_name)
        holder.setText(R.id.tvProgress, "${item.invitednum}/${item.peoplenum}人")
        holder.getView<RoundCornerProgressBar>(R.id.progress)
            .setProgress(calculateProgress(item.peoplenum, item.invitednum))
        //是否拼团成功：1成功，0未成功
        if (item.issuccess == 0) {
            // Any issuccess value other than 0 takes the success branch. Each branch sets both
            // views because holders are recycled and would otherwise keep the previous row's
            // visibility.
            holder.setGone(R.id.tvSuccess, true)
            holder.setVisible(R.id.tvInvite, true)
        } else {
            holder.setVisible(R.id.tvSuccess, true)
            holder.setGone(R.id.tvInvite, true)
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
        // A zero or negative needed count returns 0 here, so the division below never divides by
        // zero. A full or over-full group returns 100.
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
            // Example: 2 invited of 3 needed gives 200 / 3 = 66.67 after HALF_UP rounding to two
            // decimals.
            result = currentNumberBigDecimalTemp.divide(needNumberBigDecimal, 2, RoundingMode.HALF_UP).toFloat()
        } catch (e: Exception) {
        }

        return result
    }


}
