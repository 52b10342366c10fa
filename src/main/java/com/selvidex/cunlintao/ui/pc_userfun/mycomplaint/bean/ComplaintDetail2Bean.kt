package com.selvidex.cunlintao.ui.pc_userfun.mycomplaint.bean

/**
 * 投诉详情数据模型2
 */
data class ComplaintDetail2Bean(var content:String, var complaintimages:String?, var reply:String, var handle:Int)
