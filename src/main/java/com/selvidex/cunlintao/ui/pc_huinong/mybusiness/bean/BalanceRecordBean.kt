/*
 * Holds one balance record row as nullable change, day and time strings.
 */
package com.selvidex.cunlintao.ui.pc_huinong.mybusiness.bean

data class BalanceRecordBean(
    val change: String?,
    val day: String?,
    val time: String?
)
