/*
 * Sends order id, express code, express company and express number to sendOrder. All four are
 * Strings passed positionally, so the constructor order and the call order must stay aligned.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.pc_huinong.productm.bean.SendOrderBean

/**
 * 订单发货
 */
internal class SendOrderRequest internal constructor(
    private val order_id: String,
    private val express_code: String,
    private val express_company: String,
    private val express_no: String,) : suspend () -> BaseResp<SendOrderBean> {
    override suspend fun invoke(): BaseResp<SendOrderBean> =
        RetrofitManager
            .getInstance()
            .getService(RequestApi::class.java)
            .sendOrder(order_id,express_code,express_company,express_no)
}
