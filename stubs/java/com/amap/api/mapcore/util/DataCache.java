// Stand-in for the map SDK's obfuscated response cache: keeps the last response text per URL.
package com.amap.api.mapcore.util;

import java.util.concurrent.ConcurrentHashMap;

public class DataCache {
    private static final ConcurrentHashMap<String, String> CACHE = new ConcurrentHashMap<>();

    public static void store(String text, String url) {
        if (text != null && url != null) {
            CACHE.put(url, text);
        }
    }
}
