/*
 * Stand-in for Alibaba cloud push's service. The push channel is not rebuilt: registering
 * answers at once, with a failure until PushServiceFactory.init has run, else with a device id.
 */
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
    void register(Context context, CommonCallback callback);
}
