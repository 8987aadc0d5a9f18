// Stand-in for the location SDK's obfuscated encoding helper: Base64 text encoding of strings,
// UTF-8 bytes, length-prefixed strings.
package com.welbelio;

import android.util.Base64;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class ByteEncoder {
    public static String encode(String text) {
        return text == null ? null : Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decode(String encoded) {
        return encoded == null ? null : new String(Base64.decode(encoded, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }

    public static byte[] toBytes(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }

    /** One length byte (at most 255) and the string's UTF-8 bytes. */
    public static void writeString(OutputStream out, String s) throws IOException {
        byte[] b = toBytes(s);
        int len = Math.min(b.length, 255);
        out.write(len);
        out.write(b, 0, len);
    }
}
