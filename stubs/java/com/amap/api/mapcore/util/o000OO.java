// Stand-in for the map SDK's obfuscated record of its own SDK, as the key check uses it: e() is the
// one instance, a() keeps the location-upload switch from the key service's answer.
package com.amap.api.mapcore.util;

public class o000OO {
    private static final o000OO INSTANCE = new o000OO();
    public volatile boolean uploadEnabled;

    public static o000OO e() {
        return INSTANCE;
    }

    public void a(boolean enabled) {
        uploadEnabled = enabled;
    }
}
