/*
 * Forwards goodsId and then userId to RequestApi.goods_detail and returns
 * BaseResp<GoodDetailBean>. The goods id comes first here, unlike DelOrderRequest, which leads
 * with the user id.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.common.bean.GoodDetailBean

/**
 * @fun 仓库：商品详情
 */
internal class GoodsDetailRequest(
    private val goodsId: String,
    private val userId: String
) : suspend () -> BaseResp<GoodDetailBean> {
    override suspend fun invoke(): BaseResp<GoodDetailBean> =
        RetrofitManager.getInstance().getService(RequestApi::class.java)
            .goods_detail(goodsId, userId)
}
