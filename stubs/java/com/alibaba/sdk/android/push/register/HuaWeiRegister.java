/*
 * Stand-in for Alibaba push's Huawei vendor channel: the vendor push service is not rebuilt, so
 * registering only logs.
 */
package com.alibaba.sdk.android.push.register;

import android.content.Context;
import android.util.Log;

public class HuaWeiRegister {
    public static void register(Context context) {
        Log.i("HuaWeiRegister", "vendor channel not available");
    }
}
