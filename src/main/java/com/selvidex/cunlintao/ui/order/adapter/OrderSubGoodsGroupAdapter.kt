/*
 * Binds one shop's group of goods: the shop's rounded avatar and name sit above a nested vertical
 * list of its goods. Tapping a goods row opens that product's detail screen with the normal goods
 * type.
 */
package com.selvidex.cunlintao.ui.order.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvidex.cunlintao.R
import com.selvidex.cunlintao.constants.GoodConstants
import com.selvidex.cunlintao.ui.order.bean.OrderGoodsGroupBean
import com.selvidex.cunlintao.utils.GlideUtils
import com.selvidex.cunlintao.utils.NavigationUtils

/**
 *
 * 店铺 - 商品组条目
 *
 *
 */
class OrderSubGoodsGroupAdapter(list: MutableList<OrderGoodsGroupBean>) :
    BaseQuickAdapter<OrderGoodsGroupBean, BaseViewHolder>(
        R.layout.item_order_sub_goodsgroup, list) {

    override fun convert(holder: BaseViewHolder, item: OrderGoodsGroupBean) {
        //店铺头像
        GlideUtils.loadRoundImage(context,item.avatar,holder.getView<ImageView>(R.id.ivAvatar),2f)

        //店铺
        holder.setText(R.id.tvShopName,item.username)

        //商品列表
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        // The nested adapter is rebuilt on each bind from this group's goods, and a null goods
        // throws here. The click handler below indexes the same list by the tapped row, so tapping
        // position 2 opens the details for item.goods[2].
        val adapter = OrderSubGoodItemAdapter(item.goods!!)
        //商品详情
        adapter.setOnItemClickListener { _, _, position ->
            NavigationUtils.goProductDetails(context, item.goods[position].goods_id, GoodConstants.good_type_normal)
        }
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
    }
}
