/*
 * Pairs a time-limited promotion, which may be null, with its goods list.
 */
package com.selvidex.cunlintao.common.bean

data class LimtedPromotionBean(
    var promotion: PromotionInfoBean?,
    var goods: List<PromotiongoodsBean>
)
