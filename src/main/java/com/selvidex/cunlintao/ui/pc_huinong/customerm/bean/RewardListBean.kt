/*
 * Holds seven non-null fields per entry; type and status are integers, while score is kept as a
 * string.
 */
package com.selvidex.cunlintao.ui.pc_huinong.customerm.bean

data class RewardListBean(
        var id: String,
        var realname: String,
        var mobile: String,
        var type: Int,
        var score: String,
        var status: Int,
        var remark: String
)
