/*
 * Renders each KnowledgeArticleBean as an item_knowledge_list row; BaseQuickAdapter calls convert
 * once per visible row and reuses its views.
 */
package com.selvidex.cunlintao.ui.shop_mall.knowledge.adapter

import android.text.TextUtils
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.ui.shop_mall.knowledge.bean.KnowledgeArticleBean
import com.selvidex.cunlintao.utils.DateUtils

class KnowledgeListAdapter(list: MutableList<KnowledgeArticleBean>) :
    BaseQuickAdapter<KnowledgeArticleBean, BaseViewHolder>(R.layout.item_knowledge_list, list) {

    override fun convert(holder: BaseViewHolder, item: KnowledgeArticleBean) {
        // The view count gets the suffix 次浏览, so a count of 12 shows as 12次浏览.
        holder.setText(R.id.tvTitle, item.title)
                .setText(R.id.tvContent, item.intro)
                .setText(R.id.tvTime, DateUtils.formatDate(item.createtime))
                .setText(R.id.tvSeeNumber, item.watchnums.toString() + "次浏览")
        // The image view is hidden when knowledgeimage is null or empty and shown otherwise.
        holder.setGone(R.id.ivImage, TextUtils.isEmpty(item.knowledgeimage))
        // This load runs for every row, including hidden ones, so a recycled view's earlier
        // request is replaced.
        Glide.with(context).load(item.knowledgeimage).into(holder.getView<ImageView>(R.id.ivImage))
    }
}
