/*
 * Shows one prize cell of the draw grid. initView uses the award type to choose which of the
 * cell's four child views are visible, sets the text, and loads the image URL with Glide into the
 * matching image view. setFocus swaps the root background to mark the cell as highlighted or not.
 * LuckPanView calls initView once per award when data arrives, and calls setFocus on each step of
 * a spin and on reset.
 */
package com.selvidex.cunlintao.widget.luckdraw

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.constants.ActivityContstants

class LuckDrawItemView @JvmOverloads constructor(
    context: Context?,
    attributeSet: AttributeSet?
) : LinearLayout(context, attributeSet), LuckDrawItemStatus {
    private var clRoot: ConstraintLayout
    private var ivImageOther: ImageView
    private var ivImageCoupon: ImageView
    private var tvContent: TextView
    private var ivThanks: ImageView

    init {
        inflate(context, R.layout.widget_luck_draw_item, this)
        clRoot = findViewById(R.id.clRoot)
        ivImageOther = findViewById((R.id.ivImageOther))
        ivImageCoupon = findViewById((R.id.ivImageCoupon))
        tvContent = findViewById((R.id.tvContent))
        ivThanks = findViewById((R.id.ivThanks))
    }

    /**
     * Every branch sets the visibility of all four views, so a cell that is filled again never
     * keeps views left over from an earlier type. The thanks type ignores both contentText and
     * url. A type matching none of the three constants is handled like the others type, except
     * that it shows contentText.
     */
    fun initView(type: Int, contentText: String?, url: String?) {
        when (type) {
            ActivityContstants.lucky_draw_award_coupon -> {
                ivImageOther.visibility = GONE
                ivImageCoupon.visibility = VISIBLE
                tvContent.visibility = VISIBLE
                ivThanks.visibility = GONE
                tvContent.text = contentText
                Glide.with(context).load(url).fitCenter().into(ivImageCoupon)
            }
            ActivityContstants.lucky_draw_award_thanks -> {
                ivImageOther.visibility = GONE
                ivImageCoupon.visibility = GONE
                tvContent.visibility = GONE
                ivThanks.visibility = VISIBLE
            }
            ActivityContstants.lucky_draw_award_others -> {
                ivImageOther.visibility = VISIBLE
                ivImageCoupon.visibility = GONE
                tvContent.visibility = VISIBLE
                ivThanks.visibility = GONE
                // For the others type, contentText is ignored and this fixed label is always
                // shown.
                tvContent.text = "神秘大奖"
                Glide.with(context).load(url).fitCenter().into(ivImageOther)
            }
            else -> {
                ivImageOther.visibility = VISIBLE
                ivImageCoupon.visibility = GONE
                tvContent.visibility = VISIBLE
                ivThanks.visibility = GONE
                tvContent.text = contentText
                Glide.with(context).load(url).fitCenter().into(ivImageOther)
            }
        }
    }


    /**
     * LuckPanView passes true for the cell the highlight moves onto, and false for the cell it
     * leaves and for every cell on reset.
     */
    override fun setFocus(isFocused: Boolean) {
        clRoot.setBackgroundResource(if (isFocused) R.drawable.luck_draw_choose_bg else R.drawable.luck_draw_not_choose_bg)
    }
}
