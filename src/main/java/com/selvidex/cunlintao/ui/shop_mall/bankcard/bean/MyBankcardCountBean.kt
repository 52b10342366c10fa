/*
 * Data class holding one mutable Int count, with generated equals and copy.
 */
package com.selvidex.cunlintao.ui.shop_mall.bankcard.bean

data class MyBankcardCountBean(var count: Int)
