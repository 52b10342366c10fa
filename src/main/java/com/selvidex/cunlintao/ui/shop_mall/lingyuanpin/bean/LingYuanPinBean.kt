/*
 * Holds one zero-yuan group-buy goods entry. Its itemType is 2 when a record is attached and 1
 * otherwise, which selects the row layout.
 */
package com.selvidex.cunlintao.ui.shop_mall.lingyuanpin.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class LingYuanPinBean(
    var id: String,
    var goods_id: String,
    var peoplenum: Int,
    var successnum: Int,
    var createtime: Long,
    var firstimage: String,
    var goods_name: String,
    var goods_price: String,
    var pin_num: Int,
    var record: LingYuanPinRecordBean?
) : MultiItemEntity {
    override val itemType: Int
        get() = if (record != null) 2 else 1
}
