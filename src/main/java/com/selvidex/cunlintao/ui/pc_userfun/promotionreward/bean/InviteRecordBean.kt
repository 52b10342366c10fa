package com.selvidex.cunlintao.ui.pc_userfun.promotionreward.bean

/**
 * 通过邀请码注册的用户
 */
data class InviteRecordBean(var realname: String?, var mobile: String?, var createtime: String?)
