/*
 * Holds one balance change as a float amount and a long creation time.
 */
package com.selvidex.cunlintao.ui.pc_huinong.mybusiness.bean

data class BalanceChangeRecordBean(
    val change: Float,
    val createtime: Long
)
