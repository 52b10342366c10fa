/*
 * Holds three integer counts: order_num, unsend_num and unr_num.
 */
package com.selvidex.cunlintao.ui.main_fragments.personalcenter.bean

data class OrderNumBean(
        val order_num:Int,
        val unsend_num:Int,
        val unr_num:Int
)
