/*
 * Wraps a NumberPicker whose positions 0 to count - 1 show the adapter's strings. currentItem
 * reads and writes the picker's value directly.
 */
package com.lormetor.lib_common.widgets.wheel

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.NumberPicker

/**
 * 滚轮选择器
 */
class WheelView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val picker = NumberPicker(context).apply {
        // Stops the picker's text field from taking focus, so values cannot be typed in.
        descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        wrapSelectorWheel = false
    }

    init {
        addView(picker, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** 选中的位置 */
    var currentItem: Int
        get() = picker.value
        set(value) {
            picker.value = value
        }

    fun setAdapter(adapter: WheelAdapter) {
        val count = adapter.getItemCount()
        // Cleared before the range changes, because NumberPicker rejects a displayedValues array
        // shorter than the range.
        picker.displayedValues = null
        picker.minValue = 0
        picker.maxValue = maxOf(count - 1, 0)
        // An empty adapter leaves a single blank position 0.
        if (count > 0) {
            picker.displayedValues = Array(count) { adapter.getItem(it) }
        }
        picker.value = 0
    }

    abstract class WheelAdapter {
        abstract fun getItemCount(): Int

        abstract fun getItem(index: Int): String
    }
}
