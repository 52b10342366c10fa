/*
 * Identifies a promotion; its start and end times are nullable strings.
 */
package com.selvidex.cunlintao.common.bean

data class PromotionInfoBean(
    var id: String,
    var start_time: String?,
    var end_time: String?)
