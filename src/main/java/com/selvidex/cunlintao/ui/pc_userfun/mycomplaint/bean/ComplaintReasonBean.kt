package com.selvidex.cunlintao.ui.pc_userfun.mycomplaint.bean

/**
 * 投诉原因数据模型
 */
data class ComplaintReasonBean(var id:String, var reason_name:String, var createtime:String)
