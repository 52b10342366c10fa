/*
 * An award record: an integer type, with nums, amount, condition and expire_time all stored as
 * Strings.
 */
package com.selvidex.cunlintao.ui.shop_mall.luckdraw.bean

data class LuckdrawAwardBean(
        var type: Int,
        var image: String,
        var text: String,
        var nums: String,
        var amount: String,
        var condition:String,
        var expire_time: String
)
