// Stand-in for the map SDK's offline-download key authorisation. The key service is not rebuilt:
// authorize always refuses, so authState stays unauthorised unless a test sets it itself.
package com.amap.api.mapcore.util;

import android.content.Context;

public class OfflineAuth {
    public static volatile int authState = -1;

    public static boolean authorize(Context context, String authInfo) {
        return false;
    }
}
