/*
 * Integer codes for the lucky draw award kinds: coupon, thank-you result and physical goods.
 */
package com.selvidex.cunlintao.constants

object ActivityContstants {
    /**
     * 优惠券
     */
    const val lucky_draw_award_coupon=1

    /**
     * 谢谢惠顾
     */
    const val lucky_draw_award_thanks=2

    /**
     * 实物商品
     */
    const val lucky_draw_award_others=3
}
