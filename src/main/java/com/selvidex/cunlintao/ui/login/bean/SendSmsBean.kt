package com.selvidex.cunlintao.ui.login.bean

/**
 * 发送验证码返回数据
 */

data class SendSmsBean(var isfirst: Int, var ismobile: Int, var mobile: String)
