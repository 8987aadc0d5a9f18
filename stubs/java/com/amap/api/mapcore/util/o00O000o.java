// Stand-in for the map SDK's obfuscated exception reporter (its upload is not rebuilt): b() logs
// the error with its class and method through ErrorLogger; a() keeps the SDK that reports.
package com.amap.api.mapcore.util;

import android.content.Context;

public class o00O000o extends ErrorLogger {
    public static volatile SdkInfo sdkInfo;

    public static void a(Context context, SdkInfo info) {
        sdkInfo = info;
    }

    public static void b(Throwable e, String className, String method) {
        logException(e, className, method);
    }
}
