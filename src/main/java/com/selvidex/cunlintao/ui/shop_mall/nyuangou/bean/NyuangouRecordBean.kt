/*
 * One record read by both record adapters; every field is a non-null String.
 */
package com.selvidex.cunlintao.ui.shop_mall.nyuangou.bean

data class NyuangouRecordBean(
    val id: String,
    val goods_id: String,
    val price: String,
    val goods_name: String,
    val firstimage: String,
    val num: String,
    val createtime: String,
    val title: String
)
