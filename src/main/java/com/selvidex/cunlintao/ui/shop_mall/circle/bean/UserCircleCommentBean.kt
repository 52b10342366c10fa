/*
 * Mutable value holder; equality covers all six fields, and the last three may be null.
 */
package com.selvidex.cunlintao.ui.shop_mall.circle.bean

data class UserCircleCommentBean(
    var id: String, var user_id: String, var user_name: String, var com_user_id: String?,
    var com_user_name: String?, var content: String?,
)
