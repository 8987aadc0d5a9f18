// Stand-in for the map SDK's obfuscated general utility class (members the offline download calls).
package com.amap.api.mapcore.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class BitmapUtil {
    public static String getAuthInfo() {
        return "";
    }

    /** Base URL of the offline-map protocol: the system property "sdk.offline.base", default this machine. */
    public static String getRequestConfig() {
        return System.getProperty("sdk.offline.base", "http://127.0.0.1:8099/offline");
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
