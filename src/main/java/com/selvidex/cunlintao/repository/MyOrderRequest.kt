/*
 * Paged, filtered order query: invoke sends user id, status, page, page size and goods name
 * positionally to my_order and yields a list of OrderListBean. OrderListRequest takes the same
 * five inputs but calls order_list and returns OrderGoodsGroupBean instead.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.order.bean.OrderListBean

internal class MyOrderRequest(
    private val userId: String,
    private val orderStatus: String,
    private val page: Int,
    private val pageSize: Int,
    private val goodsName: String
) : suspend () -> BaseResp<List<OrderListBean>> {
    override suspend fun invoke(): BaseResp<List<OrderListBean>> {
        return RetrofitManager.getInstance().getService(RequestApi::class.java).my_order(
            userId,
            orderStatus,
            page,
            pageSize,
            goodsName
        )
    }
}
