/*
 * Carries a nullable search string with an integer ascription and a type string.
 */
package com.selvidex.cunlintao.ui.order.event

class OrderSearchEvent(val order_ascription: Int, val searchStr: String?, val type: String) {

    companion object {
        const val search_order = "search_order"
    }
}
