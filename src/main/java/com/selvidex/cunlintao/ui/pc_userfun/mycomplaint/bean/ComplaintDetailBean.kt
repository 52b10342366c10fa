package com.selvidex.cunlintao.ui.pc_userfun.mycomplaint.bean

/**
 * 投诉详情数据模型
 */
data class ComplaintDetailBean(var detail: ComplaintDetail2Bean)
