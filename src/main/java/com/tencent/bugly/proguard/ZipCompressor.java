/*
 * Packs a byte array into an in-memory ZIP archive holding one entry, and unpacks it again. Each
 * call uses fresh streams, so nothing is shared between calls.
 */
package com.tencent.bugly.proguard;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public final class ZipCompressor implements Compressor {
    @Override // com.tencent.bugly.proguard.Compressor
    public final byte[] compress(byte[] data) throws Exception {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ZipOutputStream zipOutputStream = new ZipOutputStream(byteArrayOutputStream);
        // The entry name is fixed, and decompress ignores names and reads entries in order.
        ZipEntry zipEntry = new ZipEntry("zip");
        // With the size declared, closeEntry compares it against the bytes written and throws
        // ZipException if they differ.
        zipEntry.setSize((long) data.length);
        zipOutputStream.putNextEntry(zipEntry);
        zipOutputStream.write(data);
        zipOutputStream.closeEntry();
        zipOutputStream.close();
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        byteArrayOutputStream.close();
        return byteArray;
    }

    @Override // com.tencent.bugly.proguard.Compressor
    public final byte[] decompress(byte[] data) throws Exception {
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(data);
        ZipInputStream zipInputStream = new ZipInputStream(byteArrayInputStream);
        // Stays null when no entry is found, so an empty archive, or input without a ZIP local
        // header, returns null.
        byte[] result = null;
        // Each entry overwrites the result, so the last entry's content is returned.
        while (zipInputStream.getNextEntry() != null) {
            byte[] buffer = new byte[1024];
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            while (true) {
                // read returns -1 at the end of the current entry, not of the archive, so this
                // loop gathers one entry in 1024-byte chunks.
                int read = zipInputStream.read(buffer, 0, 1024);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            result = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.flush();
            byteArrayOutputStream.close();
        }
        zipInputStream.close();
        byteArrayInputStream.close();
        return result;
    }
}
