/*
 * Shows each second-level category as a titled section whose inner RecyclerView lays out its
 * childlist in a three-column grid. Tapping a child opens that child's goods list by its id.
 */
package com.selvidex.cunlintao.ui.main_fragments.category.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.common.bean.GoodTwoCategoryBean
import com.selvidex.cunlintao.utils.NavigationUtils
import com.selvidex.cunlintao.widget.decoration.ShopClassificationGoodListDecoration

class ShopClassificationRightTotalAdapter(list:MutableList<GoodTwoCategoryBean>) : BaseQuickAdapter<GoodTwoCategoryBean,BaseViewHolder>(R.layout.item_shop_classification_right_total,list) {
    override fun convert(holder: BaseViewHolder, item: GoodTwoCategoryBean) {
        holder.setText(R.id.tvTotalTitle,item.name)
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = GridLayoutManager(context,3)

        // A new inner adapter is built on every bind, so a recycled holder's grid shows only the
        // current item's children.
        val classificationRightItemAdapter = ShopClassificationRightItemAdapter(item.childlist)
        classificationRightItemAdapter.setOnItemClickListener { adapter, view, position ->
            NavigationUtils.goCategoryGoodList(context, item.childlist[position].id)
        }
        recyclerView.adapter = classificationRightItemAdapter

        // Holders are reused, so this check stops the spacing decoration from being added again on
        // each rebind.
        if (recyclerView.itemDecorationCount == 0){
            recyclerView.addItemDecoration(ShopClassificationGoodListDecoration(10))
        }
    }
}
