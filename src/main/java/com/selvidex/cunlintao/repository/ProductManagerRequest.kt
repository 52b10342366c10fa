/*
 * Pages through product_manager results for a user and a search text. page and page_size are fixed
 * at construction, so each page needs a new instance.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.pc_huinong.productm.bean.ProductMBean

/**
 * 产品管理
 */
internal class ProductManagerRequest internal constructor(
    private val userId: String,
    private val search: String,
    private val page:Int,
    private val page_size:Int,) : suspend () -> BaseResp<List<ProductMBean>> {
    override suspend fun invoke(): BaseResp<List<ProductMBean>> =
        RetrofitManager
            .getInstance()
            .getService(RequestApi::class.java)
            .product_manager(userId,search,page,page_size)
}
