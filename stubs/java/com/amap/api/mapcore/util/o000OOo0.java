// Stand-in for the map SDK's obfuscated SDK-update step that the key check starts with the key
// service's answer. The key service is not rebuilt (it refuses, so this is never reached) and
// neither is the update: a() does nothing.
package com.amap.api.mapcore.util;

import android.content.Context;

public class o000OOo0 {
    public o000OOo0(Context context, String sdk, String first, String second) {
    }

    public void a() {
    }
}
