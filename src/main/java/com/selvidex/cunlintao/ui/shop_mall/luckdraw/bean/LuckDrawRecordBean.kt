/*
 * One lucky-draw history entry; the adapter shows text, createtime and score.
 */
package com.selvidex.cunlintao.ui.shop_mall.luckdraw.bean

data class LuckDrawRecordBean(
        var id: String,
        var award: String,
        var createtime: Long,
        var text: String,
        var score: String
)
