/*
 * Application that sets up shared state in onCreate. It publishes its context through a companion
 * property, initialises AppHelper and Umeng, and registers the LoadSir callbacks. It also records
 * live activities so exitApp() can finish all of them. The context property and the LoadSir
 * configuration are ready only after onCreate runs.
 */
package com.lormetor.lib_common.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.belronor.common.loadsir.EmptyCallback
import com.belronor.common.loadsir.ErrorCallback
import com.belronor.common.loadsir.LoadingCallback
import com.kingja.loadsir.core.LoadSir
import com.lormetor.lib_common.utils.AppHelper
import com.umeng.commonsdk.UMConfigure

open class MyApp : Application() {

    companion object {
        /**
         * lateinit: reading this before onCreate throws UninitializedPropertyAccessException.
         */
        lateinit var context: Context
    }

    /**
     * Activities in creation order. Each is added in onActivityCreated and removed in
     * onActivityDestroyed, so only activities not yet destroyed are held.
     */
    private val activities = mutableListOf<Activity>()

    override fun onCreate() {
        super.onCreate()
        context = applicationContext
        AppHelper.init(this)
        // 友盟统计：用户同意隐私政策前只做预初始化
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", "cunlintao")
        // LoadingCallback is the default, so a page registered with LoadSir starts on the loading
        // layout.
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(EmptyCallback())
            .addCallback(ErrorCallback())
            .setDefaultCallback(LoadingCallback::class.java)
            .commit()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activities.add(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                activities.remove(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    /**
     * 关闭所有界面
     */
    fun exitApp() {
        // Iterates over a copy so that removals made by onActivityDestroyed cannot change the list
        // during the loop.
        activities.toList().forEach { it.finish() }
    }
}
