// Stand-in for the map SDK's dynamic-module (hot-update) class loader, which is not rebuilt: it
// opens no dex, so every class comes from the app's own loader.
package com.amap.api.mapcore.util;

import android.content.Context;

class ModuleClassLoader extends o00O0OO0 {
    ModuleClassLoader(Context context, SdkInfo sdkInfo, boolean z) {
        super(context, sdkInfo, z);
    }
}
