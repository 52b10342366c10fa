/*
 * Paged call to pmFHOrderList that returns OrderGoodsGroupBean lists. The status is an Int here,
 * while OrderListRequest sends it as a String. Page values are fixed for each instance.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.order.bean.OrderGoodsGroupBean

internal class PmFHOrderListRequest internal constructor(
    private val userId: String,
    private val OrderStatus: Int,
    private val page:Int,
    private val page_size:Int,) : suspend () -> BaseResp<List<OrderGoodsGroupBean>> {
    override suspend fun invoke(): BaseResp<List<OrderGoodsGroupBean>> =
        RetrofitManager
            .getInstance()
            .getService(RequestApi::class.java)
            .pmFHOrderList(userId,OrderStatus,page,page_size)
}
