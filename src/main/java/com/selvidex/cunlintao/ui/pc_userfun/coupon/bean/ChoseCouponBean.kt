/*
 * Wraps one CreateOrderIntegralBean in a mutable data class.
 */
package com.selvidex.cunlintao.ui.pc_userfun.coupon.bean

import com.selvidex.cunlintao.ui.order.bean.CreateOrderIntegralBean

data class ChoseCouponBean(
    var integral: CreateOrderIntegralBean
)
