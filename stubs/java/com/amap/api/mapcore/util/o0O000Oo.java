// Stand-in for the SDK's obfuscated clock helper: b() is the monotonic time in milliseconds.
package com.amap.api.mapcore.util;

import android.os.SystemClock;

public class o0O000Oo {
    public static long b() {
        return SystemClock.elapsedRealtime();
    }
}
