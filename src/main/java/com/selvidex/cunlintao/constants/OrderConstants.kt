/*
 * Holds integer codes for payment type, order ascription, creation type, order state and refund
 * state. Helpers turn those codes into Chinese display labels and comma-joined state lists. Refund
 * status has two levels: the apply state is checked first, and the send state matters only once
 * the apply state is requestPassed. Every label helper returns an empty string for a code it does
 * not know.
 */
package com.selvidex.cunlintao.constants

object OrderConstants {


    //--支付方式--
    /**
     * 微信支付
     */
    const val order_payType_weiXin=1
    /**
     * 支付宝支付
     */
    const val order_payType_zhiFuBao=2


    //--是否来自地区订单管理界面下单--
    /**
     * 普通用户购买
     */
    const val order_ascription_ordinaryUsers=1
    /**
     * 该站区配送经理为自己下单
     */
    const val order_ascription_PMToDeliver=2
    /**
     * 管理人员代付款
     */
    const val order_ascription_areaOrder=3



    //--下单方式--
    /**
     * 商城下单
     */
    const val order_createType_shopMall=1
    /**
     * 购物车下单
     */
     const val order_createType_cart=2


    //--订单状态--


    /**
     * 订单已取消
     */
    const val order_state_hasCanceled=-1
    /**
     * 等待买家付款
     */
    const val order_state_waitingPay=0
    /**
     * 等待卖家发货
     */
    const val order_state_waitBusinessDeliver=1
    /**
     * 卖家已发货
     */
    const val order_state_businessHasDelivered=2
    /**
     * 买家已确认收货
     */
    const val order_state_buyerHasReceived=3

    /**
     * 退款中
     */
    const val order_state_refunding=4

    /**
     * 已到站
     */
    const val order_state_siteHasSigned=5

    /**
     * 运送中
     */
    const val order_state_huinongHasReceived=6

    /**
     * 退款完成
     */
    const val order_state_refundFinished=7

    /**
     * 查看所有类型的订单
     */
    const val order_state_all="all"




    //-- 退款申请状态 --
    /**
     * 申请审批未通过
     */
     const val refund_applyState_requestRefused = -1

    /**
     * 申请审批中
     */
     const val refund_applyState_requesting = 0

    /**
     * 申请审批通过
     */
     const val refund_applyState_requestPassed = 1


    /**
     * Apply state -2 sits outside the -1..1 range of approval results. getRefundApplyState labels
     * it as refundable, and checkBuyerSeeRefundInfo treats it as having no refund to show.
     */
    const val refund_applyState_default = -2


    //-- 退款子状态(审批通过才使用) --

    /**
     * 审批未通过
     */
     const val refund_sendState_reviewRefused = -1

    /**
     * 审批中
     */
     const val refund_sendState_reviewing = 0

    /**
     * 审批通过
     */
     const val refund_sendState_reviewPassed = 1

    /**
     * 商品已寄回
     */
     const val refund_sendState_hasSendBack = 2

    /**
     * 寄回商品已收货
     */
     const val refund_sendState_hasReceived = 3

    /**
     * 退款中
     */
     const val refund_sendState_refunding = 4

    /**
     * 退款已到账
     */
     const val refund_sendState_hasRefunded = 5

    /**
     * Maps an apply state to its label. For example, -2 gives the refundable label, while 5 gives
     * an empty string.
     */
    fun getRefundApplyState(state: Int): String {
        return when (state) {
            refund_applyState_requesting -> "退款申请中"
            refund_applyState_requestPassed -> "退款申请通过"
            refund_applyState_requestRefused -> "退款申请拒绝"
            refund_applyState_default -> "可退款"
            else -> ""
        }
    }


    /**
     * Returns true for every apply state except the default -2, unknown codes included, so only
     * the default hides refund info from the buyer.
     */
    fun checkBuyerSeeRefundInfo(refundApplyState: Int):Boolean{
        if (refundApplyState==refund_applyState_default){
            return false
        }else{
            return true
        }
    }

    /**
     * A refused or pending apply state decides the label whatever the send state is. For example,
     * apply 1 with send 4 yields the refunding label. Apply states outside -1..1, the default -2
     * included, give an empty string here, unlike in getRefundApplyState.
     */
    fun getBuyerRefundState(refundApplyState: Int,refundSendState: Int): String {
        if (refundApplyState== refund_applyState_requestRefused){
            return "退款申请拒绝"
        }else if (refundApplyState== refund_applyState_requesting){
            return "退款申请中"
        }else if (refundApplyState== refund_applyState_requestPassed){
            // Uses the same labels as getRefundSendState.
            return when (refundSendState) {
                refund_sendState_reviewRefused -> "退款申请拒绝"
                refund_sendState_reviewing -> "退款申请中"
                refund_sendState_reviewPassed -> "退款申请通过"
                refund_sendState_hasSendBack -> "商品已寄回"
                refund_sendState_hasReceived -> "寄回商品已收货"
                refund_sendState_refunding -> "退款中"
                refund_sendState_hasRefunded -> "退款已到账"
                else -> ""
            }
        }else{
            return ""
        }

    }

    fun getRefundSendState(state: Int): String {
        return when (state) {
            refund_sendState_reviewRefused -> "退款申请拒绝"
            refund_sendState_reviewing -> "退款申请中"
            refund_sendState_reviewPassed -> "退款申请通过"
            refund_sendState_hasSendBack -> "商品已寄回"
            refund_sendState_hasReceived -> "寄回商品已收货"
            refund_sendState_refunding -> "退款中"
            refund_sendState_hasRefunded -> "退款已到账"
            else -> ""
        }
    }

    /**
     * 地区订单等待发货查询条件
     */
    val areaOrderWaitingDeliverState: String get() {
        // Builds "2,5" from the delivered and site-signed codes, recomputed on each read.
        return "$order_state_businessHasDelivered,${order_state_siteHasSigned}"
    }

    /**
     * 地区订单退款查询条件
     */
    val areaOrderRefundState: String get() {
        // Builds "4,7" from the refunding and refund-finished codes.
        return "$order_state_refunding,$order_state_refundFinished"
    }

    /**
     * Covers the integer states -1 through 7. order_state_all is a String, so it never reaches
     * this mapping.
     */
    fun getOrderStatus(status: Int): String {
        return when (status) {
            order_state_hasCanceled -> "订单已取消"

            order_state_waitingPay -> "等待买家付款"

            order_state_waitBusinessDeliver -> "等待卖家发货"

            order_state_businessHasDelivered -> "卖家已发货"

            order_state_buyerHasReceived -> "买家已确认收货"

            order_state_refunding -> "退款处理中"

            order_state_siteHasSigned -> "站点已签收"

            order_state_huinongHasReceived -> "惠农经理配送中"

            order_state_refundFinished -> "退款完成"

            else -> ""

        }
    }


    val userRefundState: String get() {
        // Yields the same "4,7" as areaOrderRefundState, built from the same two constants.
        return "${order_state_refunding},${order_state_refundFinished}"
    }

    val userWaitingReceiveState: String get() {
        // Builds "2,5,6": delivered, site-signed and state 6, in that order.
        return "${order_state_businessHasDelivered},${order_state_siteHasSigned},${order_state_huinongHasReceived}"
    }

}
