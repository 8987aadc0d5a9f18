// Stand-in for the map SDK's obfuscated Base64 helper: a() decodes, b() logs a payload.
package com.amap.api.mapcore.util;

import android.util.Base64;
import android.util.Log;

public class o00O0000 {
    public static byte[] a(String encoded) {
        return Base64.decode(encoded, Base64.NO_WRAP);
    }

    public static void b(String payload) {
        Log.d("mapcore", payload);
    }
}
