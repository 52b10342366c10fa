/*
 * Groups six mutable string fields; only realname and mobile accept null, the rest must be
 * non-null.
 */
package com.selvidex.cunlintao.ui.pc_huinong.customerm.bean

data class CustomerBean(

        var realname: String?,
        var mobile: String?,
        var address: String,
        var avatar: String,
        var user_id: String,
        var id: String

)
