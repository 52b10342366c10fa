/*
 * Holds a draw's start and end times as non-null, unparsed strings.
 */
package com.selvidex.cunlintao.ui.shop_mall.luckdraw.bean

data class LuckdrawTimeBean(
    var start_time:String,
    var end_time:String
)
