/*
 * Wraps one read-only id that may be null; data-class equality compares only it.
 */
package com.selvidex.cunlintao.ui.pc_huinong.customerm.bean

data class ManagerChangeCustomerBean(
        val id: String?)
