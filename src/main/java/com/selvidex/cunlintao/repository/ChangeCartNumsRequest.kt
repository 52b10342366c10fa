/*
 * Sends a cart_id and an Int nums to RequestApi.change_cart_nums and returns
 * BaseResp<ChangeCartNumsBean>. nums has no range check, so zero or negative values reach the call
 * as given.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.main_fragments.shopcart.bean.ChangeCartNumsBean

internal class ChangeCartNumsRequest(
    private val cart_id: String,
    private val nums: Int
) : suspend () -> BaseResp<ChangeCartNumsBean> {
    override suspend fun invoke(): BaseResp<ChangeCartNumsBean> {
        return RetrofitManager.getInstance().getService(RequestApi::class.java).change_cart_nums(cart_id, nums)
    }
}
