// Stand-in for the map SDK's obfuscated module registry: remembers which SDK modules got a loader.
package com.amap.api.mapcore.util;

import android.content.Context;

public class ModuleRecorder {
    public static void record(Context context, SdkInfo sdkInfo) {
        context.getSharedPreferences("sdk_modules", Context.MODE_PRIVATE).edit()
                .putString(sdkInfo.getProductId(), sdkInfo.getVersion()).apply();
    }
}
