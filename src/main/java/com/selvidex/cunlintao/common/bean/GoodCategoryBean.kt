/*
 * Wraps a mutable list of GoodOneCategoryBean entries in the categorydata property.
 */
package com.selvidex.cunlintao.common.bean

data class GoodCategoryBean (
    var categorydata: MutableList<GoodOneCategoryBean>
    )
