/*
 * Stand-in for Alibaba cloud push's factory (no registry serves the push SDK): init must run
 * before the service registers, as the real one requires.
 */
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.provider.Settings;

import com.alibaba.sdk.android.push.CloudPushService;

public class PushServiceFactory {
    private static Context appContext;

    private static final CloudPushService SERVICE = (context, callback) -> {
        if (appContext == null) {
            callback.onFailed("-1", "PushServiceFactory.init was not called");
            return;
        }
        String id = Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        callback.onSuccess(id == null ? "" : id);
    };

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
