/*
 * Bundles an order operation with optional order and sub-order ids.
 */
package com.selvidex.cunlintao.ui.order.event

class OrderOperationEvent(var opType: OrderOperation, var orderId:String?,var order_son_id:String?) {

    /**
     * Both ids stay null here.
     */
    constructor(opType: OrderOperation) : this(opType, null,null)

    constructor(opType: OrderOperation, orderId:String?) : this(opType, orderId,null)

    companion object {
        const val op_order = "op_order"
    }

    /**
     * Starts empty, not null.
     */
    var payExtra: String? = ""
}
