/*
 * Stand-in for Alibaba's mobile analytics (MAN) entry point: one service for the app.
 */
package com.alibaba.sdk.android.man;

public class MANServiceProvider {
    private static final MANAnalytics ANALYTICS = new MANAnalytics();
    private static final MANService SERVICE = () -> ANALYTICS;

    public static MANService getService() {
        return SERVICE;
    }
}
