package com.taobao.tao.log;

import android.util.Log;

/**
 * Stand-in for Alibaba TLog's static logging API (com.aliyun.ams:alicloud-android-tlog, which no
 * registry here serves): writes to the Android log. Called members only.
 */
public class TLog {
    public static void logv(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void logd(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logi(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void logw(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void logw(String tag, String msg, Throwable t) {
        Log.w(tag, msg, t);
    }

    public static void loge(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void loge(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
