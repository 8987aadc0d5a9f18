/*
 * Compresses and restores byte arrays in the GZIP format, entirely in memory. Each call builds its
 * own streams, so the class holds no state and calls need no particular order. decompress accepts
 * only data that begins with a GZIP header, such as the output of compress.
 */
package com.tencent.bugly.proguard;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class GzipCompressor implements Compressor {
    @Override // com.tencent.bugly.proguard.Compressor
    public final byte[] compress(byte[] data) throws Exception {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
        gZIPOutputStream.write(data);
        // finish writes the remaining deflated data and the GZIP trailer into the buffer, so
        // toByteArray returns a complete stream.
        gZIPOutputStream.finish();
        gZIPOutputStream.close();
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        byteArrayOutputStream.close();
        return byteArray;
    }

    @Override // com.tencent.bugly.proguard.Compressor
    public final byte[] decompress(byte[] data) throws Exception {
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(data);
        GZIPInputStream gZIPInputStream = new GZIPInputStream(byteArrayInputStream);
        byte[] buffer = new byte[1024];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        while (true) {
            // Each pass reads up to 1024 inflated bytes, and -1 marks the end of the GZIP stream,
            // so output of any length builds up chunk by chunk.
            int read = gZIPInputStream.read(buffer, 0, 1024);
            if (read != -1) {
                byteArrayOutputStream.write(buffer, 0, read);
            } else {
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                byteArrayOutputStream.flush();
                byteArrayOutputStream.close();
                gZIPInputStream.close();
                byteArrayInputStream.close();
                return byteArray;
            }
        }
    }
}
