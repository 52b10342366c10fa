/*
 * Holds one product entry's display and sales fields, and marks it as a multi-type list item for
 * the adapter library.
 */
package com.selvidex.cunlintao.common.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 商品列表
 */
data class GoodItemBean(

    var type: Int,//判断是否大小图

    var firstimage: String,//首页商品封面图
    var goods_id: String,//商品id
    var goods_name: String,//商品标题
    var sales_initial: String,//起售数量
    var sales_actual: String,//实际销售数量
    var underlinedprice: String,//规格划线价
    var goods_sales: String,
    var spec: MutableList<SpecGoodInfo>//规格

) : MultiItemEntity {
    /**
     * Always reports view type 2, whatever the type field holds, so every instance gets the same
     * item type.
     */
    override val itemType: Int
        get() = 2
}
