/*
 * Keeps the app and its application context in global fields; reading either before init throws.
 */
package com.lormetor.lib_common.utils

import android.content.Context

import com.lormetor.lib_common.base.MyApp

object AppHelper {
    
    lateinit var mContext: Context
    lateinit var mApp: MyApp

    fun init(application: MyApp) {
        this.mApp = application
        mContext = mApp.applicationContext
    }
}
