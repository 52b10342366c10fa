/*
 * Holds all_integral and integral_price as strings, and is Serializable so it can be nested inside
 * both order beans.
 */
package com.selvidex.cunlintao.ui.order.bean

import java.io.Serializable

data class CreateOrderIntegralBean(
    var all_integral: String,
    var integral_price: String
) : Serializable{

}
