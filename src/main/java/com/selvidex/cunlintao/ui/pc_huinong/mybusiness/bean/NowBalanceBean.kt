/*
 * Wraps the current balance, kept as a string.
 */
package com.selvidex.cunlintao.ui.pc_huinong.mybusiness.bean

data class NowBalanceBean(
    val balance: String
)
