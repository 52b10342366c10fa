package com.selvidex.cunlintao.ui.pc_huinong.areaorder.baen

/**
 *
 *  "id": "1",
 *  "name": "1222",
 *  "mobile"
 */
data class GetSendInfoReceiverBean constructor(
    val id: String,
    val name: String,
    val mobile: String
)
