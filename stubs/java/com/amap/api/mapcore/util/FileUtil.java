// Stand-in for the map SDK's obfuscated file helper (MD5 of a file).
package com.amap.api.mapcore.util;

public class FileUtil {
    public static String getFileMd5(String path) {
        return o000O.a(path);
    }
}
