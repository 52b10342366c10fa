package com.selvidex.cunlintao.ui.pc_userfun.coupon.bean

import java.io.Serializable

data class CouponBean
    (
    var coupon_id: String,                  //优惠券编号
    var type: Int,                          //优惠券类型
    var text: String,                       //优惠券类型说明
    var nums: String,                       //优惠券满XX可用
    var amount: String,                     //优惠券金额
    var condition: String?,                  //优惠券使用条件
    var expire_time: String,               //优惠券失效时间
    var selected :Boolean = false,         //是否被选中
    var is_expired : Int,                  //	过期 1过期 0未过期
    var is_used :Int                       //使用 1使用 0未使用
) :Serializable
