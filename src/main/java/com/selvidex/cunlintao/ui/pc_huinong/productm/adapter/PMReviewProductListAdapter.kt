/*
 * Binds ReviewProductBean records to rows of the item_pm_review_product_list layout through
 * BaseQuickAdapter, which calls convert once per visible row. Each row shows the first product
 * image, the desc text as the name, and a status label whose background, text colour and wording
 * depend on checkstatus.
 */
package com.selvidex.cunlintao.ui.pc_huinong.productm.adapter

import android.text.TextUtils
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.ui.pc_huinong.productm.bean.ReviewProductBean

class PMReviewProductListAdapter(dataList: MutableList<ReviewProductBean>): BaseQuickAdapter<ReviewProductBean, BaseViewHolder>(R.layout.item_pm_review_product_list, dataList) {
    override fun convert(holder: BaseViewHolder, item: ReviewProductBean) {
        // When goodimages holds a comma-separated list, only the part before the first comma is
        // loaded; for example "a.jpg,b.jpg" loads "a.jpg". Otherwise the whole string is passed to
        // Glide as it is.
        Glide.with(context)
            .load(if (!TextUtils.isEmpty(item.goodimages) && item.goodimages.contains(",")) item.goodimages.split(",")[0] else item.goodimages)
            .into(holder.getView<ImageView>(R.id.ivGoodImage))

        holder.setText(R.id.tvGoodName, item.desc)

        // Each known status sets visibility, background, colour and text together, so a recycled
        // row cannot keep another item's look. The value -1 shows the rejected label in the hint
        // colour.
        if (-1 == item.checkstatus) {
            holder.setVisible(R.id.tvStatus, true)
                .setBackgroundResource(
                    R.id.tvStatus,
                    R.drawable.shape_pm_reviewproduct_list_btn_wtg
                )
                .setTextColor(
                    R.id.tvStatus,
                    context.resources.getColor(R.color.common_hint_color)
                )
                .setText(R.id.tvStatus, "已拒绝")
        } else if (0 == item.checkstatus) {
            // The value 0 shows the pending-review label in the normal text colour.
            holder.setVisible(R.id.tvStatus, true)
                .setBackgroundResource(
                    R.id.tvStatus,
                    R.drawable.shape_pm_reviewproduct_list_btn_dsh
                )
                .setTextColor(
                    R.id.tvStatus,
                    context.resources.getColor(R.color.common_text_color)
                )
                .setText(R.id.tvStatus, "待审核")
        } else if (1 == item.checkstatus) {
            // The value 1 shows the approved label in the primary colour.
            holder.setVisible(R.id.tvStatus, true)
                .setBackgroundResource(
                    R.id.tvStatus,
                    R.drawable.shape_pm_reviewproduct_list_btn_ytg
                )
                .setTextColor(
                    R.id.tvStatus,
                    context.resources.getColor(R.color.colorPrimary)
                )
                .setText(R.id.tvStatus, "已通过")
        } else {
            // Any other status removes the label from the layout.
            holder.setGone(R.id.tvStatus, true)
        }
    }
}
