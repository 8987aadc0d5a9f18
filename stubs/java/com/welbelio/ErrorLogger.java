// Stand-in for the location SDK's obfuscated core utility (logging, SDK identity, offset-area test).
package com.welbelio;

import android.content.Context;
import android.util.Log;

public class ErrorLogger {
    public static boolean coldStartRecorded = false;

    public static void log(Throwable t, String className, String method) {
        Log.w("location", className + "." + method, t);
    }

    /** True inside the rough bounding box where map coordinates carry the GCJ-02 offset. */
    public static boolean isInOffsetArea(double lat, double lon) {
        return lat > 3.86 && lat < 53.55 && lon > 73.66 && lon < 135.05;
    }

    public static AuthKey authKey(String name) {
        return authKey(name, "4.1.0");
    }

    public static AuthKey authKey(String name, String version) {
        try {
            return new AuthKey.SdkInfoBuilder("", version, name)
                    .setPackages(new String[]{"com.amap.api.location"}).build();
        } catch (InvalidParamException e) {
            return null;
        }
    }

    public static String signature(Context context) {
        return context.getPackageName();
    }
}
