/*
 * Mutable data class holding one uploaded image's two path strings; equality and hashing compare
 * both fields.
 */
package com.selvidex.cunlintao.common.bean

data class UploadImageBean(
    var url:String,//文件路径
    var fullurl:String//完整路径
) {
}
