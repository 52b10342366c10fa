/*
 * Integer codes one to four for good types, with normal goods as 1.
 */
package com.selvidex.cunlintao.constants

object GoodConstants {
    const val good_type_normal=1
    const val good_type_n_yuan_gou=2
    const val good_type_ling_yuan_pin=3
    const val good_type_limited_time_promotion=4
}
