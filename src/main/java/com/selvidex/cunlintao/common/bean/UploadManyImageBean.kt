/*
 * Mutable data class wrapping a list of full path strings; equality compares list contents in
 * order.
 */
package com.selvidex.cunlintao.common.bean

data class UploadManyImageBean(
    var fullurl:MutableList<String>
) {
}
