/*
 * Loads a page of ShopCartBean items for user_id from RequestApi.cart_list. The class holds no
 * state beyond its three arguments, so invoking it again repeats the same page request.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.main_fragments.shopcart.bean.ShopCartBean

internal class CartListRequest(
    private val user_id: String,
    private val page: Int,
    private val page_size: Int
) : suspend () -> BaseResp<List<ShopCartBean>> {
    override suspend fun invoke(): BaseResp<List<ShopCartBean>> {
        return RetrofitManager.getInstance().getService(RequestApi::class.java).cart_list(user_id, page, page_size)
    }
}
