// Stand-in for the location SDK's obfuscated device-info helper (members its callers use).
package com.welbelio;

import android.content.Context;
import android.os.Build;

public class DeviceInfo {
    public static int getSdkVersion(Context context) {
        return Build.VERSION.SDK_INT;
    }
}
