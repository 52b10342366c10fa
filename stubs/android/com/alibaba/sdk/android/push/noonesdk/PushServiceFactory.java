/*
 * Stand-in for Aliyun push (com.alibaba.sdk.android.push), which no registry here serves.
 * No push server can be reached: register answers with a device id made and kept on this device.
 */
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

public final class PushServiceFactory {

    private static final CloudPushService SERVICE = new CloudPushService() {
        private String deviceId;

        @Override
        public void setLogLevel(int level) {
        }

        @Override
        public void register(Context context, CommonCallback callback) {
            SharedPreferences sp = context.getSharedPreferences("push_stand_in", Context.MODE_PRIVATE);
            String id = sp.getString("device_id", null);
            if (id == null) {
                id = UUID.randomUUID().toString().replace("-", "");
                sp.edit().putString("device_id", id).apply();
            }
            deviceId = id;
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess("success"));
        }

        @Override
        public String getDeviceId() {
            return deviceId == null ? "" : deviceId;
        }
    };

    private PushServiceFactory() {
    }

    /**
     * Does nothing here, whereas the Aliyun push SDK initialises its service in init.
     */
    public static void init(Context context) {
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
