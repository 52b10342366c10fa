/*
 * Holds one banner's image, integer type, goods id and link URL, all mutable.
 */
package com.selvidex.cunlintao.common.bean

data class BannerBean(
    var bannerimage: String,
    var type: Int,
    var goodsid: String,
    var linkurl: String

)
