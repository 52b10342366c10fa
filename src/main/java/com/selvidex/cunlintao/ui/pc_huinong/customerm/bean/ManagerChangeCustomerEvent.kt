/*
 * Carries a user's id, name and phone as three mutable strings, each of which may be null.
 */
package com.selvidex.cunlintao.ui.pc_huinong.customerm.bean

data class ManagerChangeCustomerEvent(
        var userId: String?,
        var userName: String?,
        var userPhone: String?
)
