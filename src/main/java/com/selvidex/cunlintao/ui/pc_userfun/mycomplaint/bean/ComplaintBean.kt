package com.selvidex.cunlintao.ui.pc_userfun.mycomplaint.bean

/**
 * 投诉列表数据模型
 */
data class ComplaintBean(var id:String, var content:String, var createtime:String)
