// Stand-in for the map SDK's obfuscated exception reporter (its upload is not rebuilt): b() logs
// the error with its class and method through ErrorLogger.
package com.amap.api.mapcore.util;

public class o00O000o extends ErrorLogger {
    public static void b(Throwable e, String className, String method) {
        logException(e, className, method);
    }
}
