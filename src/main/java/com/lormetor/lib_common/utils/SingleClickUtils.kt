/*
 * Adds click listeners that drop repeat clicks arriving within a time window, storing each view's
 * last accepted click time in a view tag.
 */
package com.lormetor.lib_common.utils

import android.view.View
import android.widget.Checkable

import com.lormetor.lib_common.R

fun <T : View> T.singleClick(time: Long = 1500, block: (T) -> Unit) {
    this.setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View) {
            val current = System.currentTimeMillis()
            val lastClick = this@singleClick.lastClickTime
            // Checkable views bypass the window. With time 1500, a click 1200ms after the last
            // accepted one is ignored.
            if ((current - lastClick > time || this@singleClick is Checkable)) {
                this@singleClick.lastClickTime = current
                block(this@singleClick)
            }
        }
    })
}

fun <T : View> T.singleClick(onClickListener: View.OnClickListener, time: Long = 1500) {
    this.setOnClickListener {
        val current = System.currentTimeMillis()
        val lastClick = this.lastClickTime
        if ((current - lastClick > time || this is Checkable)) {
            this.lastClickTime = current
            onClickListener.onClick(this)
        }
    }
}

/**
 * Stored per view under the click_time tag id, and 0 when unset, so the first click always passes.
 */
var <T : View> T.lastClickTime: Long
    set(value) {
        this.setTag(R.id.click_time, value)
    }
    get() {
        return this.getTag(R.id.click_time) as? Long ?: 0
    }
