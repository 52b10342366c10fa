/*
 * One goods entry read by NYuanGouAdapter; expiretime and createtime are Long, while prices stay
 * String.
 */
package com.selvidex.cunlintao.ui.shop_mall.nyuangou.bean

data class NYuanGouListBean(
    var id: String,
    var goods_id: String,
    var goods_name: String,
    var price: String,
    var isshow: String,
    var expiretime: Long,
    var createtime: Long,
    var firstimage: String,
    var goods_price: String,
    var time: String,
    var sale_num: Int
)
