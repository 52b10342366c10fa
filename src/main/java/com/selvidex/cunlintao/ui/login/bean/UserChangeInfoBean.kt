/*
 * Wraps a single user_id string in a data class compared by value.
 */
package com.selvidex.cunlintao.ui.login.bean

data class UserChangeInfoBean(var user_id:String)
