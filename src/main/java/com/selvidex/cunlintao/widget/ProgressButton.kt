/*
 * Text view that paints the value given to setProgress, clamped to 0..100, as a bar behind its
 * text.
 */
package com.selvidex.cunlintao.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 显示下载进度的按钮
 */
class ProgressButton(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    private var progress = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#2E6B2A") }

    fun setProgress(progress: Int) {
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Nothing is drawn at 0 or 100; progress 40 on a 300 px button fills 0 to 120 px, and the
        // text is drawn over it afterwards.
        if (progress in 1..99) {
            canvas.drawRect(0f, 0f, width * progress / 100f, height.toFloat(), paint)
        }
        super.onDraw(canvas)
    }
}
