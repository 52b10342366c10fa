/*
 * Mutable record for one goods category; its ids and flags are all Strings.
 */
package com.selvidex.cunlintao.common.bean

data class ItemGoodCategoryBean(
    var id: String,
    var name: String,
    var image: String,
    var pid: String,
    var ishot: String,
    var spacer: String )
