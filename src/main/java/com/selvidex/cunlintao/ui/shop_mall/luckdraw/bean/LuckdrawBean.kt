/*
 * Holds one lucky-draw payload: prizes, time window, user state, plus a nullable link, count and
 * string list.
 */
package com.selvidex.cunlintao.ui.shop_mall.luckdraw.bean

data class LuckdrawBean(
    val link: String?,
    var award: MutableList<LuckdrawAwardBean>,
    var time: LuckdrawTimeBean,
    var award_list: MutableList<String>?,
    var user: LuckdrawUserBean,
    var num: String?
)
