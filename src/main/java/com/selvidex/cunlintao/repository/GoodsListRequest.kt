/*
 * Queries goods by an Int isHome, a typeId and a goodsName, paged by page and pageSize, for userId
 * via RequestApi.goods_list, and returns BaseResp<List<GoodItemBean>>.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.common.bean.GoodItemBean

/**
 * @fun 仓库：商品列表
 */
internal class GoodsListRequest(
    private val isHome: Int,
    private val typeId: String,
    private val goodsName: String,
    private val page: Int,
    private val pageSize: Int,
    private val userId: String
) : suspend () -> BaseResp<List<GoodItemBean>> {
    /**
     * userId comes last here, so the six values must stay in this order to match goods_list.
     */
    override suspend fun invoke(): BaseResp<List<GoodItemBean>> =
        RetrofitManager.getInstance().getService(RequestApi::class.java)
            .goods_list(isHome, typeId, goodsName, page, pageSize, userId)
}
