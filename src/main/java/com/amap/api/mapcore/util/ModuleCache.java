/*
 * Keeps one process-wide map from an SdkInfo key to a loader, so each key gets at most one
 * ModuleClassLoader. getOrCreate is synchronized on the singleton, so concurrent callers with the
 * same key share the first loader created.
 */
package com.amap.api.mapcore.util;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class ModuleCache {
    private static final ModuleCache instance = new ModuleCache();
    private final Map<String, o00O0OO0> loaders = new HashMap<>();

    private ModuleCache() {
    }

    public static ModuleCache getInstance() {
        return instance;
    }

    private boolean isValid(SdkInfo sdkInfo) {
        return sdkInfo != null && !TextUtils.isEmpty(sdkInfo.getProductId()) && !TextUtils.isEmpty(sdkInfo.getKey());
    }

    /**
     * Returns null for a null context, an SdkInfo without a product id or key, or a loader
     * constructor that throws. A failure while caching or recording is swallowed, so a new loader
     * can be returned even when ModuleRecorder.record failed.
     */
    synchronized o00O0OO0 getOrCreate(Context context, SdkInfo sdkInfo) throws Exception {
        if (!isValid(sdkInfo) || context == null) {
            return null;
        }
        String key = sdkInfo.getKey();
        o00O0OO0 loader = loaders.get(key);
        if (loader == null) {
            try {
                loader = new ModuleClassLoader(context.getApplicationContext(), sdkInfo, true);
            } catch (Throwable e) {
                return null;
            }
            try {
                loaders.put(key, loader);
                ModuleRecorder.record(context, sdkInfo);
            } catch (Throwable e) {
                // ignored: the loader is still returned
            }
        }
        return loader;
    }
}
