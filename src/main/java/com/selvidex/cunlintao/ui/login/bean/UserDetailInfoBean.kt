/*
 * Wraps one UserInfoEntity as userinfo; equality defers to that entity's equals.
 */
package com.selvidex.cunlintao.ui.login.bean

data class UserDetailInfoBean(var userinfo: UserInfoEntity)
