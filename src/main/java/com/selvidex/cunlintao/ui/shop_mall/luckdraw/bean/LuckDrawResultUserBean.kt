/*
 * User fields: nickname, integer lottery_nums, and integral kept as a String.
 */
package com.selvidex.cunlintao.ui.shop_mall.luckdraw.bean

data class LuckDrawResultUserBean(
        var nickname: String,
        var lottery_nums: Int,
        var integral: String
)
