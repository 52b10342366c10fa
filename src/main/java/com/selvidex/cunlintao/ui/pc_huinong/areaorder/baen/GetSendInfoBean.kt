/*
 * Holds a nullable sender and a nullable receiver together as one immutable data value.
 */
package com.selvidex.cunlintao.ui.pc_huinong.areaorder.baen

data class GetSendInfoBean constructor(
    val sender: GetSendInfoSenderBean?,
    val receiver: GetSendInfoReceiverBean?
)
