/*
 * Stand-in for Aliyun push (com.alibaba.sdk.android.push), which no registry here serves.
 * No push server can be reached: register answers with a device id made and kept on this device.
 */
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
    void setLogLevel(int level);

    void register(Context context, CommonCallback callback);

    String getDeviceId();
}
