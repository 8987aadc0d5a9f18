// Stand-in for the location SDK's obfuscated device-info helper (members its callers use).
package com.welbelio;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class DeviceInfo {
    public static int getSdkVersion(Context context) {
        return Build.VERSION.SDK_INT;
    }

    /** A per-device key: ANDROID_ID, or the package name where there is none. */
    public static String getDeviceKey(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : context.getPackageName();
    }
}
