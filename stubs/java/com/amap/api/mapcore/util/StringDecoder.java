// Stand-in for the map SDK's obfuscated Base64 decoder.
package com.amap.api.mapcore.util;

import android.util.Base64;

public class StringDecoder {
    public static byte[] decode(String encoded) {
        return Base64.decode(encoded, Base64.DEFAULT);
    }
}
