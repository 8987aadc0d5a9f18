// Stand-in for the map SDK's obfuscated location-upload settings: a() keeps the file count and the
// server URL from the key service's answer.
package com.amap.api.mapcore.util;

public class o0oOO {
    public static volatile int fileCount;
    public static volatile String serverUrl;

    public static void a(int count, String url) {
        fileCount = count;
        serverUrl = url;
    }
}
