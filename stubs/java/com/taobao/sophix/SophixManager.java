/*
 * Stand-in for Alibaba's Sophix hot-fix loader (no registry serves it; a patch loader is not
 * rebuilt): asking for a new patch finds none.
 */
package com.taobao.sophix;

import android.util.Log;

public class SophixManager {
    private static final SophixManager INSTANCE = new SophixManager();

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    /**
     * Only logs; Sophix fetches and loads patches.
     */
    public void queryAndLoadNewPatch() {
        Log.i("SophixManager", "no patch");
    }
}
