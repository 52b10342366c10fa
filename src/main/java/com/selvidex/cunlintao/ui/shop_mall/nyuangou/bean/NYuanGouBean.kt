/*
 * Groups the NYuanGouListBean list with buy_num and a nullable link.
 */
package com.selvidex.cunlintao.ui.shop_mall.nyuangou.bean

data class NYuanGouBean(
    var list: MutableList<NYuanGouListBean>,
    var buy_num: Int,//参与人数
    val link: String?
)
