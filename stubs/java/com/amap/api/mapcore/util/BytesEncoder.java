// Stand-in for the map SDK's obfuscated file-hash helper.
package com.amap.api.mapcore.util;

public class BytesEncoder {
    public static String getFileMd5(String path) {
        return o000O.a(path);
    }
}
