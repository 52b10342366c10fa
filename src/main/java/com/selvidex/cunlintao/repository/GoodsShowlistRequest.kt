/*
 * Takes no arguments and always calls RequestApi.goods_showlist with an empty string, so every
 * instance sends identical input and returns BaseResp<GoodCategoryBean>.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.common.bean.GoodCategoryBean

/**
 * @fun 仓库：商品分类
 */
internal class GoodsShowlistRequest : suspend () -> BaseResp<GoodCategoryBean> {
    override suspend fun invoke(): BaseResp<GoodCategoryBean> =
        RetrofitManager.getInstance().getService(RequestApi::class.java).goods_showlist("")
}
