/*
 * Groups the current balance with both the balance change list and the balance record list.
 */
package com.selvidex.cunlintao.ui.pc_huinong.mybusiness.bean

data class MyBusinessBean(
    val now_balance: NowBalanceBean,
    val balance_change_record: MutableList<BalanceChangeRecordBean>,
    val balance_record: MutableList<BalanceRecordBean>
)
