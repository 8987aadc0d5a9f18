/*
 * Stand-in for Alibaba push's Xiaomi vendor channel: the vendor push service is not rebuilt, so
 * registering only logs.
 */
package com.alibaba.sdk.android.push.register;

import android.content.Context;
import android.util.Log;

public class MiPushRegister {
    public static void register(Context context, String appId, String appKey) {
        Log.i("MiPushRegister", "vendor channel not available");
    }
}
