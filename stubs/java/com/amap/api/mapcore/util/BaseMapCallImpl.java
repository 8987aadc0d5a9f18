package com.amap.api.mapcore.util;

/**
 * Stand-in for the map SDK's internal call-error hook used by the polygon overlay: hands the error
 * to ErrorLogger.
 */
public class BaseMapCallImpl {
    public static void logException(Throwable e, String className, String method) {
        ErrorLogger.logException(e, className, method);
    }
}
