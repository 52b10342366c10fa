/*
 * Holds the delivery name, address text and outletsid as serializable strings.
 */
package com.selvidex.cunlintao.ui.order.bean

import java.io.Serializable

data class CreateOrderAddressBean(
    var name:String,
    var address:String,
    var outletsid:String):Serializable
{

}
