/*
 * Immutable holder of eleven values; only link is nullable, so readers must handle a missing link,
 * while every other field is non-null.
 */
package com.selvidex.cunlintao.ui.shop_mall.lingyuanpin.bean

data class LingYuanPinMyInfoBean(
    val id: String,
    val zero_pin_id: String,
    val user_id: String,
    val goods_id: String,
    val issuccess: Int,
    val invitednum: Int,
    val peoplenum: Int,
    val createtime: Long,
    val expire_time: Long,
    val invitecode: String,
    val link: String?
)
