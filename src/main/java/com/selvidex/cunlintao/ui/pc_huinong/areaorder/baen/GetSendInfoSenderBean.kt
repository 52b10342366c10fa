/*
 * Holds a sender's id, name and mobile number as immutable values.
 */
package com.selvidex.cunlintao.ui.pc_huinong.areaorder.baen

data class GetSendInfoSenderBean(
    val id: String,
    val name: String,
    val mobile: String
)
