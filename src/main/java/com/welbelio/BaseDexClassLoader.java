package com.welbelio;

import android.content.Context;

import dalvik.system.DexFile;

import java.util.HashMap;
import java.util.Map;

import unnamed.ExceptionReporter;

abstract class BaseDexClassLoader extends ClassLoader {
    protected final Context context;
    protected final Map<String, Class<?>> classCache = new HashMap<>();
    protected AuthKey sdkInfo;
    protected String dexPath;
    protected DexFile dexFile = null;
    volatile boolean available = true;

    public BaseDexClassLoader(Context context, AuthKey sdkInfo) {
        super(context.getClassLoader());
        this.context = context;
        this.sdkInfo = sdkInfo;
    }

    protected final void releaseDexFile() {

        try {
            synchronized (classCache) {
                classCache.clear();
            }

            if (dexFile != null) {
                dexFile.close();
            }
        } catch (Throwable e) {
            ExceptionReporter.report(e, "BaseClassLoader", "releaseDexFile()");
        }
    }

    public final boolean isDexLoaded() {
        return dexFile != null;
    }
}
