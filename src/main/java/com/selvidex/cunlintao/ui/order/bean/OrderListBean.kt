/*
 * Mutable order holder: id is never null, but order_id may be.
 */
package com.selvidex.cunlintao.ui.order.bean

data class OrderListBean(
        var id: String,
        var order_id: String?,
        var order_status: Int,
        var list: MutableList<OrderGoodItemBean>
)
