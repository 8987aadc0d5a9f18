/*
 * Arrays.copyOf with the full length gives a new array holding the same bytes; a null argument
 * throws NullPointerException.
 */
package unnamed;

import java.util.Arrays;

public final class JceUtils {
    private JceUtils() {
    }

    /** A body of its own for encoded bytes, so that later writes to a stream leave it unchanged. */
    public static byte[] wrap(byte[] encoded) {
        return Arrays.copyOf(encoded, encoded.length);
    }
}
