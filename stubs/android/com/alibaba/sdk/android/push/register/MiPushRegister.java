/*
 * Stand-in for Aliyun push (com.alibaba.sdk.android.push), which no registry here serves.
 * No push server can be reached: register answers with a device id made and kept on this device.
 */
package com.alibaba.sdk.android.push.register;

import android.content.Context;

/** The Xiaomi channel needs Xiaomi's services, which are not on this device: registering does nothing. */
public final class MiPushRegister {

    private MiPushRegister() {
    }

    public static void register(Context context, String appId, String appKey) {
    }
}
