/*
 * Wraps a single GoodInfoBean in the mutable detail property, compared by value.
 */
package com.selvidex.cunlintao.common.bean

data class GoodDetailBean (
    var detail: GoodInfoBean
    )
