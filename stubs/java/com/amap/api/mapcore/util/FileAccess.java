// Stand-in for the map SDK's obfuscated random-access file writer: writes on from a start offset.
package com.amap.api.mapcore.util;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class FileAccess {
    private RandomAccessFile file;

    public FileAccess(String path, long offset) throws IOException {
        File f = new File(path);
        if (f.getParentFile() != null) {
            f.getParentFile().mkdirs();
        }
        file = new RandomAccessFile(f, "rw");
        file.seek(offset);
    }

    public synchronized void write(byte[] data) throws IOException {
        file.write(data);
    }

    public synchronized void close() {
        try {
            file.close();
        } catch (IOException ignored) {
        }
    }
}
