/*
 * Decodes Base64, inflates the gzip stream and reads the bytes as UTF-8 text.
 */
package unnamed;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

/**
 * Unpacks the server's packed data fields: Base64 text of gzip bytes.
 */
public final class GzipUtils {
    private GzipUtils() {
    }

    /** The unpacked text, or null when the input is null or not packed data. */
    public static String gunzip(String compressed) {
        if (compressed == null) {
            return null;
        }
        // Bad Base64 throws IllegalArgumentException and bytes without a gzip header throw
        // IOException; both are caught below and give null.
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(Base64.decode(compressed, Base64.DEFAULT)))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // A non-empty buffer never reads 0 bytes, so the loop ends only at -1, the end of
            // stream.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }
}
