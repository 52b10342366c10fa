/*
 * Data class pairing a mutable, non-null string id with a name.
 */
package com.selvidex.cunlintao.ui.shop_mall.knowledge.bean

data class KnowledgeTitleBean(var id: String, var name: String)
