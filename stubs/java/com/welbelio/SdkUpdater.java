// Stand-in for the location SDK's dynamic-update (hot-fix) loader, which is not rebuilt: it only
// logs what the cloud config asked for.
package com.welbelio;

import android.content.Context;
import android.util.Log;

public class SdkUpdater {
    public static void update(Context context, PluginDescriptor plugin, AuthKey key) {
        Log.d("location", "sdk update " + (plugin == null ? "none" : plugin.packageName + "/" + plugin.className));
    }

    public static void startCallback(Context context, String tag) {
        Log.d("location", "sdk update callback " + tag);
    }
}
