package com.amap.api.mapcore.util;

import android.util.Log;

/**
 * Stand-in for the map SDK's internal error logger and reporter (its upload to the SDK's log
 * service is not rebuilt): writes the error with its class and method to the Android log.
 */
public class ErrorLogger {
    private static final String TAG = "AMapSdk";

    public static void logException(Throwable e, String className, String method) {
        Log.e(TAG, className + "." + method, e);
    }

    public static void log(Throwable e, String className, String method) {
        logException(e, className, method);
    }

    public static void logError(Throwable e, String className, String method) {
        logException(e, className, method);
    }

    public static void reportError(Throwable e, String className, String method) {
        logException(e, className, method);
    }

    public static void report(Throwable e, String className, String method) {
        logException(e, className, method);
    }
}
