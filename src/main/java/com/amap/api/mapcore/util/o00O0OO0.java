/*
 * A ClassLoader base that uses the context's class loader as its parent and caches classes by name
 * in a map guarded by that map's own lock. OooO00o empties the cache and closes the DexFile, and a
 * reports whether a DexFile is set.
 */
package com.amap.api.mapcore.util;

import android.content.Context;

import dalvik.system.DexFile;

import java.util.HashMap;
import java.util.Map;

abstract class o00O0OO0 extends ClassLoader {
    protected String OooO0o;
    /**
     * 类名到类的缓存
     */
    protected final Map<String, Class<?>> OooO0O0_3;
    protected final Context OooO00o;
    /**
     * dex文件
     */
    protected DexFile OooO0OO = null;
    /**
     * The constructor sets this to true; it is volatile so that a write made on one thread is seen
     * by other threads.
     */
    volatile boolean OooO0Oo;

    /**
     * 模块信息
     */
    protected SdkInfo OooO0o0;

    public o00O0OO0(Context context, SdkInfo moduleInfo, boolean z) {
        super(context.getClassLoader());
        this.OooO0O0_3 = new HashMap<String, Class<?>>();
        this.OooO0Oo = true;
        this.OooO00o = context;
        this.OooO0o0 = moduleInfo;
    }

    /**
     * 释放loader资源，dex文件
     */
    protected void OooO00o() {
        try {
            synchronized (this.OooO0O0_3) {
                this.OooO0O0_3.clear();
            }
            if (this.OooO0OO != null) {
                this.OooO0OO.close();
            }
        } catch (Throwable th) {
            o00OO0O0.OooO0OO(th, "BaseLoader", "releaseDexFile()");
        }
    }

    /**
     * Loader是否有效
     */
    public boolean a() {
        return this.OooO0OO != null;
    }
}
