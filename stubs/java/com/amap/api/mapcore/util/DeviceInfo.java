// Stand-in for the map SDK's obfuscated device-info helper: getDeviceState is 1 with a connected
// network, else 0.
package com.amap.api.mapcore.util;

import android.content.Context;

public class DeviceInfo {
    public static int getDeviceState(Context context) {
        return BitmapUtil.isNetworkAvailable(context) ? 1 : 0;
    }
}
