/*
 * Paged order query that returns OrderGoodsGroupBean entries from order_list. Arguments are
 * positional, and status and goods name are both Strings, so swapping them still compiles but
 * changes the request.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.order.bean.OrderGoodsGroupBean

internal class OrderListRequest(
    private val userId: String,
    private val orderStatus: String,
    private val page: Int,
    private val pageSize: Int,
    private val goodsName: String
) : suspend () -> BaseResp<List<OrderGoodsGroupBean>> {
    override suspend fun invoke(): BaseResp<List<OrderGoodsGroupBean>> {
        return RetrofitManager.getInstance().getService(RequestApi::class.java).order_list(
            userId,
            orderStatus,
            page,
            pageSize,
            goodsName
        )
    }
}
