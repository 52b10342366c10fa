/*
 * Holds one product review record as mutable string fields plus an integer check status.
 */
package com.selvidex.cunlintao.ui.pc_huinong.productm.bean

data class ReviewProductBean (
    var id :String,
    var user_id:String,
    var goodimages:String,
    var desc:String,
    var checkstatus:Int,
    var checktime:String,
    var createtime:String,
)
