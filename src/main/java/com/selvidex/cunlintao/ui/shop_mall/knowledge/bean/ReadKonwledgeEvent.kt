package com.selvidex.cunlintao.ui.shop_mall.knowledge.bean

/**
 * 文章已读
 */
data class ReadKonwledgeEvent(var konwledgeId: String?)
