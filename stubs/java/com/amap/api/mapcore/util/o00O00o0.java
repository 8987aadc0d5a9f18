// Stand-in for the map SDK's obfuscated log-upload task base: a task id, whether it should run for
// a context, and the text it uploads for a list of SDKs.
package com.amap.api.mapcore.util;

import android.content.Context;

import java.util.List;

public abstract class o00O00o0 {
    protected final int taskId;

    protected o00O00o0(int taskId) {
        this.taskId = taskId;
    }

    protected abstract boolean OooO(Context context);

    protected abstract String OooO0Oo(List<SdkInfo> list);
}
