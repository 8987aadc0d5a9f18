// Stand-in for the map SDK's obfuscated error log/report helper: prints to the Android log.
package com.amap.api.mapcore.util;

import android.util.Log;

public class ErrorLogger {
    private static final String TAG = "mapcore";

    public static void log(Throwable t, String className, String method) {
        Log.w(TAG, className + "." + method, t);
    }

    public static void logError(Throwable t, String className, String method) {
        Log.e(TAG, className + "." + method, t);
    }

    public static void logException(Throwable t, String className, String method) {
        Log.e(TAG, className + "." + method, t);
    }

    public static void report(Throwable t, String className, String method) {
        Log.e(TAG, className + "." + method, t);
    }
}
