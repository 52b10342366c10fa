/*
 * Mutable string fields of one bank card, Serializable for Bundle or stream passing.
 */
package com.selvidex.cunlintao.ui.shop_mall.bankcard.bean

import java.io.Serializable

data class BankCardBean(var id:String, var cardnum:String, var card_type:String,
                        var name:String, var bank_icon:String, var card_type_name:String) :Serializable
