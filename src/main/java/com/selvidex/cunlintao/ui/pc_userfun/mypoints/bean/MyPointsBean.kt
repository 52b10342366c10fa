/*
 * Holds one points result: the user summary and their change records.
 */
package com.selvidex.cunlintao.ui.pc_userfun.mypoints.bean

data class MyPointsBean(var user: MyPointsUserBean,var record:List<MyPointsItemBean>)
