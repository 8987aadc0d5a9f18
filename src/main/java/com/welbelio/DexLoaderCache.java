package com.welbelio;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class DexLoaderCache {

    private static final DexLoaderCache INSTANCE = new DexLoaderCache();
    private final Map<String, BaseDexClassLoader> loaderCache = new HashMap<>();

    private DexLoaderCache() {
    }

    public static DexLoaderCache getInstance() {
        return INSTANCE;
    }

    final synchronized BaseDexClassLoader loadDexLoader(Context context,
                                                        AuthKey sdkInfo) throws Exception {
        boolean isValidSdkInfo = sdkInfo != null
                && !TextUtils.isEmpty(sdkInfo.getName())
                && !TextUtils.isEmpty(sdkInfo.getApiKey());
        if (!isValidSdkInfo || context == null) {
            throw new Exception("sdkInfo or context referance is null");
        }

        String key = sdkInfo.getApiKey();
        BaseDexClassLoader loader = loaderCache.get(key);

        if (loader == null) {

            try {
                loader = new DexLoader(context.getApplicationContext(), sdkInfo);
            } catch (Throwable e) {
                return loader;
            }

            try {
                loaderCache.put(key, loader);
                DexPreloader.preload(context, sdkInfo);
            } catch (Throwable ignored) {
            }

        }

        return loader;
    }
}
