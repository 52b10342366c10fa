/*
 * Groups goods details, friend records and an optional pin_record entry.
 */
package com.selvidex.cunlintao.ui.shop_mall.lingyuanpin.bean

data class LingYuanPinDetailBean(
    val good: LingYuanPinDetailGoodBean,
    val record: List<LingYuanPinFriendBean>,
    val pin_record: LingYuanPinMyInfoBean?
)
