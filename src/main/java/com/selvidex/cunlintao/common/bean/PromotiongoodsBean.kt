/*
 * Describes one promoted product for a multi-type adapter list; its view type comes from left_nums
 * alone, not allnums or buynums.
 */
package com.selvidex.cunlintao.common.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class PromotiongoodsBean(
    var goods_id: String,
    var goods_name: String,
    var allnums: Int,
    var buynums: Int,
    var price: String,
    var firstimage: String,
    var goods_price: String?,
    var left_nums: Int
) : MultiItemEntity {
    // 1 while stock remains, 2 once sold out
    override val itemType: Int get() {
       // A negative left_nums, e.g. -1, also yields type 2.
       return if(left_nums>0){
            1
       }else{
           2
       }

    }
}
