/*
 * Immutable payment record with an integer pay_type and a nullable pay.
 */
package com.selvidex.cunlintao.ui.order.bean

data class OrderPayBean(
        val id:String,
        val pay_type:Int,
        val pay:String?
)
