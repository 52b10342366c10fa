/*
 * Single mutable code value; the data class equality compares only code.
 */
package com.selvidex.cunlintao.ui.pc_userfun.promotionreward.bean

data class InviteCodeBean(var code: String)
