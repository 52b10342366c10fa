/*
 * Immutable value holding three strings: an id, a name and a code.
 */
package com.selvidex.cunlintao.ui.pc_huinong.productm.bean

/**
 * Being a data class, equality and hashCode compare all three fields.
 */
data class ExpressCompanyBean(val id:String, val name:String, val code:String)
