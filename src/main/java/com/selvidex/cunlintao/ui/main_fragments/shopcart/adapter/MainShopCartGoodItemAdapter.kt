/*
 * Fills each item_shop_cart row from a ShopCartGoodItem: its rounded image, name, spec, price,
 * quantity and a radio icon for the selection state. Taps on the quantity controls and the select
 * area are registered as child clicks, so the screen that owns the adapter gets them as its own
 * events.
 */
package com.selvidex.cunlintao.ui.main_fragments.shopcart.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.ui.main_fragments.shopcart.bean.ShopCartGoodItem
import com.selvidex.cunlintao.utils.GlideUtils

class MainShopCartGoodItemAdapter(list: MutableList<ShopCartGoodItem>) :
    BaseQuickAdapter<ShopCartGoodItem, BaseViewHolder>(R.layout.item_shop_cart, list) {

    init {
        // Only these four views send taps to the adapter's child-click listener.
        addChildClickViewIds(R.id.tvSubNumber, R.id.tvAddNumber, R.id.tvNumber, R.id.llSelect)
    }

    override fun convert(holder: BaseViewHolder, item: ShopCartGoodItem) {
        val image = holder.getView<ImageView>(R.id.ivGoodImage)
        GlideUtils.loadRoundImage(context, item.firstimage, image, 5f)
        // When goods_attr is empty, the spec row is hidden, but tvSpec is still set.
        holder.setText(R.id.tvGoodName, item.goods_name)
            .setGone(R.id.llSpecifications, TextUtils.isEmpty(item.goods_attr))
            .setText(R.id.tvSpec, "规格：" + item.goods_attr)
            .setText(R.id.tvPrice, item.price)
            .setText(R.id.tvNumber, item.nums.toString())
            .setImageResource(
                R.id.ivSelect,
                if (item.selected) R.drawable.order_radio_select else R.drawable.order_raido_unselect_8conner
            )

    }
}
