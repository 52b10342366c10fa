/*
 * User summary with id and mobile; the activity shows integral as the balance.
 */
package com.selvidex.cunlintao.ui.pc_userfun.mypoints.bean

data class MyPointsUserBean(
    var id: String,
    var mobile: String,
    var integral: String
)
