// Stand-in for the location SDK's obfuscated encoding helper: Base64 text encoding of strings,
// UTF-8 bytes, length-prefixed strings, gzip, and the public key the device-info payload is
// encrypted with. That key is not the SDK's: it is read from the system property
// "sdk.xinfo.pubkey" (Base64 X.509), and there is none without it.
package com.welbelio;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.zip.GZIPOutputStream;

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

    public static void writeField(ByteArrayOutputStream out, byte length, byte[] data) {
        out.write(length);
        out.write(data, 0, data.length);
    }

    public static byte[] compress(byte[] data) throws IOException {
        if (data == null) {
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(bytes)) {
            gz.write(data);
        }
        return bytes.toByteArray();
    }

    public static PublicKey getPublicKey() throws java.security.NoSuchAlgorithmException,
            java.security.spec.InvalidKeySpecException {
        String key = System.getProperty("sdk.xinfo.pubkey");
        if (key == null) {
            return null;
        }
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT)));
    }
}
