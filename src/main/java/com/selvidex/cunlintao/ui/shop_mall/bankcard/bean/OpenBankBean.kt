/*
 * Data class pairing a mutable id and name, both non-null strings.
 */
package com.selvidex.cunlintao.ui.shop_mall.bankcard.bean

data class OpenBankBean(var id: String, var name: String)
