// Stand-in for the map SDK's obfuscated key/value helper: joins a map as k=v pairs with '&'.
package com.amap.api.mapcore.util;

import java.util.Map;

public class oo00o {
    public static String a(Map<String, String> entries) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : entries.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }
}
