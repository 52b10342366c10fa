package com.selvidex.cunlintao.ui.main_fragments.shopcart.bean

// cart_id: 购物车id
// nums: 商品数量
// goods_attr: 商品属性
// goods_sku_id: 商品sku_id
// price: 商品购买时的价格
// goods_name: 商品名称
// goods_id: 商品id
// spec_type: 商品规格类型
// firstimage: 商品封面
data class ShopCartGoodItem(
    var cart_id: String,
    var nums: Int,
    var goods_attr: String?,
    var goods_sku_id: String?,
    var price: String?,
    var goods_name: String?,
    var goods_id: String,
    var spec_type: String?,
    var firstimage: String?,
    var selected: Boolean = false
)
