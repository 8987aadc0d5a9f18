// Stand-in for the map SDK's obfuscated byte/string helper: UTF-8 conversion, Base64 text
// encoding, and length-prefixed strings for statistics records.
package com.amap.api.mapcore.util;

import android.util.Base64;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class BytesCodec {
    public static byte[] toBytes(String s) {
        return s == null ? new byte[0] : s.getBytes(StandardCharsets.UTF_8);
    }

    public static byte[] getBytes(String s) {
        return toBytes(s);
    }

    public static String encode(String text) {
        return text == null ? null : Base64.encodeToString(toBytes(text), Base64.NO_WRAP);
    }

    public static String decode(String encoded) {
        return encoded == null ? null : new String(Base64.decode(encoded, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }

    /** One length byte (at most 255) and the string's UTF-8 bytes; an empty string is one 0 byte. */
    public static void writeString(OutputStream out, String s) throws IOException {
        byte[] b = toBytes(s);
        int len = Math.min(b.length, 255);
        out.write(len);
        out.write(b, 0, len);
    }
}
