/*
 * Sends return-shipping details to send_back_goods. All six values, including quantity and carton
 * number, are Strings passed positionally, so a swapped pair still compiles. The OrderSendBackBean
 * reply has no fields.
 */
package com.selvidex.cunlintao.repository

import com.lormetor.common.net.BaseResp
import com.lormetor.common.net.RetrofitManager
import com.selvidex.cunlintao.ui.pc_huinong.areaorder.baen.OrderSendBackBean

/**
 * 确认退货信息
 */
internal class SendBackGoodsRequest internal constructor(
    private val user_id: String,
    private val order_son_id: String,
    private val express_company: String,
    private val express_no: String,
    private val ShouldQuantity: String,
    private val Carton_Number: String,) : suspend () -> BaseResp<OrderSendBackBean> {
    override suspend fun invoke(): BaseResp<OrderSendBackBean> =
        RetrofitManager
            .getInstance()
            .getService(RequestApi::class.java)
            .send_back_goods(user_id,order_son_id,express_company, express_no,ShouldQuantity,Carton_Number)
}
