/*
 * Holds a user's goods list, which is non-null, unlike username and avatar.
 */
package com.selvidex.cunlintao.ui.order.bean

data class OrderSimpleGoodsGroupBean (
        val username: String?,
        val avatar: String?,
        val goods: MutableList<OrderGoodItemBean>
)
