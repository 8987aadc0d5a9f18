// Stand-in for the map SDK's obfuscated module-loader error log.
package com.amap.api.mapcore.util;

import android.util.Log;

public class o00OO0O0 {
    public static void OooO0OO(Throwable t, String className, String method) {
        Log.e("mapcore.loader", className + "." + method, t);
    }
}
