/*
 * Base64 encoding and decoding with Android's DEFAULT flags, which break the encoded output into
 * lines; decode throws IllegalArgumentException on bad input.
 */
package unnamed;

import android.util.Base64;

/**
 * Text form of cipher bytes: Base64.
 */
public final class TextCodec {
    private TextCodec() {
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.DEFAULT);
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
