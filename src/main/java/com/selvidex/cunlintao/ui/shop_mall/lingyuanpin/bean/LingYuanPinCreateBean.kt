/*
 * Wraps a single zero_pin_record string value.
 */
package com.selvidex.cunlintao.ui.shop_mall.lingyuanpin.bean

data class LingYuanPinCreateBean(
    val zero_pin_record: String
)
