/*
 * One points record: change amount, creation time and type name, all strings.
 */
package com.selvidex.cunlintao.ui.pc_userfun.mypoints.bean

data class MyPointsItemBean(
    var change: String,
    var createtime: String,
    var type_name: String
)
