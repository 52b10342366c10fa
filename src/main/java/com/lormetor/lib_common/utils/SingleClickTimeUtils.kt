@file:JvmName("SingleClickTimeUtils")

package com.lormetor.lib_common.utils

import android.view.View

/**
 * 上次点击的时间，与 lastClickTime 相同，供函数形式调用
 */
fun View.getLastClickTime(): Long = lastClickTime

fun View.setLastClickTime(time: Long) {
    lastClickTime = time
}

@JvmName("lastClickTimeOf")
fun getLastClickTime(view: View): Long = view.lastClickTime

@JvmName("setLastClickTimeOf")
fun setLastClickTime(view: View, time: Long) {
    view.lastClickTime = time
}
