/*
 * Wraps one non-null string in an immutable value type.
 */
package com.selvidex.cunlintao.ui.main_fragments.personalcenter.bean

/**
 * Equality, hashing and copy depend only on kefu.
 */
data class KefuBean(val kefu:String)
