// Stand-in for the location SDK's obfuscated second device-info helper (members its callers use).
package com.welbelio;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

public class DeviceInfo2 {
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getDeviceId(Context context) {
        return getAndroidId(context);
    }

    /** Apps get this fixed value from Android for the Wi-Fi MAC address. */
    public static String getMacAddress(Context context) {
        return "02:00:00:00:00:00";
    }

    public static String getModel(Context context) {
        return Build.MODEL;
    }

    /** The map/location key from the manifest's "com.amap.api.v2.apikey" meta-data, or "". */
    public static String getAppKey(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String key = info.metaData == null ? null : info.metaData.getString("com.amap.api.v2.apikey");
            return key == null ? "" : key;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
