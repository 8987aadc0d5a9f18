/*
 * Round-trips a multi-line payload through both Compressor implementations, and checks that empty
 * input survives as well.
 */
package com.tencent.bugly.proguard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;

public class CompressorTest {
    // Longer than the 1 KB read buffer, so the read loops run more than once.
    private static byte[] payload() {
        // 400 lines give 3890 bytes: ten 8-byte lines, ninety 9-byte lines and three hundred
        // 10-byte lines.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 400; i++) {
            sb.append("crash ").append(i).append('\n');
        }
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Test
    public void gzipAndZipRestoreWhatTheyCompress() throws Exception {
        byte[] data = payload();
        for (Compressor c : new Compressor[]{new GzipCompressor(), new ZipCompressor()}) {
            byte[] packed = c.compress(data);
            // The packed bytes must differ from the input, so a compressor that returned its input
            // unchanged would fail.
            assertFalse(Arrays.equals(data, packed));
            assertArrayEquals(data, c.decompress(packed));
            // Empty input must come back as an empty array, not as null.
            assertArrayEquals(new byte[0], c.decompress(c.compress(new byte[0])));
        }
    }
}
