/*
 * Holds the user's draw state; lottery_nums is numeric, while integral stays a String.
 */
package com.selvidex.cunlintao.ui.shop_mall.luckdraw.bean

data class LuckdrawUserBean(
    var lottery_nums: Int,//剩余抽奖次数
    var integral: String//当期积分
)
