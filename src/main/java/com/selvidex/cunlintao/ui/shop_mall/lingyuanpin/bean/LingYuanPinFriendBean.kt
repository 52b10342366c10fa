/*
 * Mutable three-field holder; every field is a var, so an instance can change after it is created.
 */
package com.selvidex.cunlintao.ui.shop_mall.lingyuanpin.bean

data class LingYuanPinFriendBean(var invitename: String,//姓名
                                 var invitephone: String,//手机号
                                 var createtime: Long)//邀请时间
