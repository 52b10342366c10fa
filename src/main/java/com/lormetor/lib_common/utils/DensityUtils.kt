/*
 * Converts between dp, sp and pixels using the context's display density, rounding each result to
 * the nearest whole number.
 */
package com.lormetor.lib_common.utils

import android.content.Context

object DensityUtils {
    /**
     * dp转px
     */
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds the result, so 10dp at density 2.75 gives
        // 27.5+0.5=28.
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * px转dp
     */
    fun px2dip(context: Context, pxValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * px2sp
     */
    fun px2sp(context: Context, pxValue: Float): Int {
        // scaledDensity also includes the user's font size setting, unlike density.
        val fontScale = context.resources.displayMetrics.scaledDensity

        return (pxValue / fontScale + 0.5f).toInt()

    }

    /**
     * sp2px
     */
    fun sp2px(context: Context, spValue: Float): Int {
        val fontScale = context.resources.displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5f).toInt()
    }
}
