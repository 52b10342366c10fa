package com.selvidex.cunlintao.ui.pc_userfun.promotionreward.bean

class InviteRecordBean
