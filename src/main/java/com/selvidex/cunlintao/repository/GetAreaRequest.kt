/*
 * Looks up AreaBean entries for one area_code through RequestApi.get_area and returns the BaseResp
 * list unchanged. The code is passed as a String without checks.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.login.bean.AreaBean

internal class GetAreaRequest(
    private val area_code: String,
) : suspend () -> BaseResp<List<AreaBean>> {
    override suspend fun invoke(): BaseResp<List<AreaBean>> = RetrofitManager.getInstance().getService(RequestApi::class.java).get_area(area_code)
}
