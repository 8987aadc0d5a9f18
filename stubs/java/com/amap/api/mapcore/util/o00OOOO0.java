// Stand-in for the map SDK's obfuscated request base: a() headers, b() form parameters, c() URL,
// g() raw body.
package com.amap.api.mapcore.util;

import java.util.Map;

public abstract class o00OOOO0 {
    public abstract Map<String, String> a();

    public abstract Map<String, String> b();

    public abstract String c();

    public byte[] g() {
        return null;
    }
}
