/*
 * Sets up the application process for push messaging. On start it creates the app's notification
 * channel, then registers with the Alibaba Cloud push service and the Xiaomi push channel. A
 * successful registration copies the push device id into the shared UserModel instance, while a
 * failure is only logged.
 */
package com.selvidex.cunlintao

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.util.Log
import com.alibaba.sdk.android.push.CloudPushService
import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.alibaba.sdk.android.push.register.MiPushRegister
import com.lormetor.lib_common.base.MyApp
import com.lormetor.lib_common.data.UserModel

class PushApp : MyApp() {
    override fun onCreate() {
        super.onCreate()
        //为小米离线通道设置NotificationChannel
        createNotificationChannel();
        //消息推送
        initCloudChannel(this)

    }

    /**
     * 初始化消息推送服务
     * PushServiceFactory 为阿里云推送sdk提供的工厂类，通过工厂获取推送服务
     * @param applicationContext
     */
    private fun initCloudChannel(applicationContext: Context) {
        // The factory is initialised before getCloudPushService so the service comes from an
        // initialised factory.
        PushServiceFactory.init(applicationContext)
        val pushService: CloudPushService = PushServiceFactory.getCloudPushService()
        // 日志级别 2
        pushService.setLogLevel(2)

        pushService.register(
            applicationContext,
            object : CommonCallback {
                override fun onSuccess(response: String?) {
                    Log.e("MyApp", "阿里云推送初始化成功")
                    // The device id is stored only when non-empty, so a blank id leaves whatever
                    // UserModel already holds unchanged.
                    if (!TextUtils.isEmpty(pushService.deviceId)){
                        Log.e("获取的设备id", pushService.deviceId)
                        UserModel.getInstance().deviceId = pushService.deviceId
                    }
                }

                // No retry is made and UserModel is not touched.
                override fun onFailed(errorCode: String, errorMessage: String) {
                    Log.e(
                        "MyApp",
                        "阿里云推送初始化失败 -- errorcode:$errorCode -- errorMessage:$errorMessage"
                    )
                }

            })
        //小米
        MiPushRegister.register(applicationContext, "YOUR_MI_PUSH_APP_ID", "YOUR_MI_PUSH_APP_KEY");

    }

    /**
     * android8.0以上必须设置通知通道
     */
    private fun createNotificationChannel() {
        // Notification channels exist from API 26, so on older versions this method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 通知渠道的id
            val id = "cunlintao"
            val name: CharSequence = "村邻淘消息通知"
            val description = "用于村邻淘订单信息、审核结果等的消息通知"
            // The system keeps a channel's importance once it has been created, so a later change
            // to this value does not reach devices where the channel already exists.
            val importance = NotificationManager.IMPORTANCE_HIGH //Set the importance level
            val mChannel = NotificationChannel(id, name, importance)
            //设置描述
            mChannel.description = description
            mChannel.enableLights(true)
            mChannel.lightColor = Color.RED
            mChannel.enableVibration(true)
            // The array alternates off and on durations in milliseconds, starting with an off
            // delay.
            mChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            val mNotificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Creating a channel whose id already exists does not duplicate it, so running this on
            // every launch keeps a single channel.
            mNotificationManager.createNotificationChannel(mChannel)
        }
    }

}
