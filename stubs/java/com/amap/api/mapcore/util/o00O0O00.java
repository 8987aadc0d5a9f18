// Stand-in for the map SDK's obfuscated dex-plugin download that the key check starts with the key
// service's answer. The key service is not rebuilt (it refuses, so this is never reached) and no
// plugin code is fetched or loaded: a() does nothing.
package com.amap.api.mapcore.util;

import android.content.Context;

public class o00O0O00 {
    public o00O0O00(Context context, DexDownloadItem item, o000OO sdk) {
    }

    public void a() {
    }
}
