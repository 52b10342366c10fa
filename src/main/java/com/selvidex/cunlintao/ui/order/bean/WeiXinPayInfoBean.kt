/*
 * Holds payment request parameters parsed from JSON by Gson; every field is nullable, so a missing
 * key leaves that property null.
 */
package com.selvidex.cunlintao.ui.order.bean

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "package" is a Kotlin keyword, so the SerializedName annotation maps it onto
 * packageX.
 */
data class WeiXinPayInfoBean(val appid: String?,
                             val partnerid: String?,
                             val prepayid: String?,
                             val timestamp: String?,
                             val noncestr: String?,
                             @SerializedName("package") val packageX: String?,
                             val sign: String?)
