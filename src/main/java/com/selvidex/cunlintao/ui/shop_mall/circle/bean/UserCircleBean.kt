/*
 * Holds one circle post, with its comments, as UserCircleAdapter binds it.
 */
package com.selvidex.cunlintao.ui.shop_mall.circle.bean

/**
 * postimages is a comma-separated URL string, and createtime must parse as a Long.
 */
data class UserCircleBean(
        var id: String,
        var user_id: String,
        var user_name: String,
        var content: String,
        var postimages: String,
        var isshow: String,
        var isdelete: String,
        var deletetime: String,
        var createtime: String,
        var avatar: String,
        var username: String,
        var iscancel: Int,
        var post_like: String,
        var comment: MutableList<UserCircleCommentBean>,
)
