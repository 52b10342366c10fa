/*
 * One message-centre row; the list displays type_name, intro and createtime.
 */
package com.selvidex.cunlintao.ui.notification.bean

data class MessageListBean(
    val id: String,
    val title: String,
    val intro: String,
    val content: String?,
    val type_name: String?,
    val is_up: Int,
    val createtime: Long
)
