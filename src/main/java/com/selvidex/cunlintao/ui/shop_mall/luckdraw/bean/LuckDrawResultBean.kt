/*
 * Combines a LuckDrawResultAwardBean and a LuckDrawResultUserBean into one draw-result value.
 */
package com.selvidex.cunlintao.ui.shop_mall.luckdraw.bean

data class LuckDrawResultBean(
        var award: LuckDrawResultAwardBean,
        var user: LuckDrawResultUserBean
)
