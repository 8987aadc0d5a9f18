// Stand-in for the location SDK's obfuscated encoding helper: Base64 text encoding of strings.
package com.welbelio;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class ByteEncoder {
    public static String encode(String text) {
        return text == null ? null : Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decode(String encoded) {
        return encoded == null ? null : new String(Base64.decode(encoded, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
