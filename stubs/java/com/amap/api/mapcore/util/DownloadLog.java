// Stand-in for the map SDK's obfuscated offline-download debug log.
package com.amap.api.mapcore.util;

import android.util.Log;

public class DownloadLog {
    public static void log(String msg) {
        Log.d("mapcore.download", msg);
    }
}
