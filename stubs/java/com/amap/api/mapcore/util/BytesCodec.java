// Stand-in for the map SDK's obfuscated byte/string helper: UTF-8 conversion.
package com.amap.api.mapcore.util;

import java.nio.charset.StandardCharsets;

public class BytesCodec {
    public static byte[] toBytes(String s) {
        return s == null ? new byte[0] : s.getBytes(StandardCharsets.UTF_8);
    }
}
