/*
 * Binds ProductMBean records to item_product_management rows: Glide loads image into ivGoodImage,
 * and the name, price and sales count fill text views.
 */
package com.selvidex.cunlintao.ui.pc_huinong.productm.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.ui.pc_huinong.productm.bean.ProductMBean

class ProductManagementAdapter(dataList: MutableList<ProductMBean>): BaseQuickAdapter<ProductMBean, BaseViewHolder>(R.layout.item_product_management, dataList) {
    override fun convert(holder: BaseViewHolder, item: ProductMBean) {
        Glide.with(context)
            .load(item.image)
            .into(holder.getView<ImageView>(R.id.ivGoodImage))

        holder.setText(R.id.tvGoodName, item.goods_name)
            .setText(R.id.tvPrice, item.goods_price)
            .setText(R.id.tvSales, "销量"+item.sales_num+"件")
    }
}
