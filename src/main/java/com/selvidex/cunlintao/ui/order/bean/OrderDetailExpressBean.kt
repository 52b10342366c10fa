/*
 * Holds one shipment tracking entry, its detail text and time as plain strings.
 */
package com.selvidex.cunlintao.ui.order.bean

data class OrderDetailExpressBean(
    val DetailDesc:String//物流详情
    ,val OccurTime:String//物流时间
)
