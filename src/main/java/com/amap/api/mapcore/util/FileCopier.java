/*
 * Copies a file, or a directory tree recursively, and reports byte-level progress to an optional
 * listener. A running byte offset is passed into each recursive call and returned from it, so
 * progress for every file is measured against one caller-supplied total. Directories are created
 * on demand. Failures are reported through the listener instead of being thrown.
 */
package com.amap.api.mapcore.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件复制
 */
public class FileCopier {

    /**
     * Returns the offset advanced by the bytes written at this level. A caller starting a fresh
     * copy passes offset 0 and, as total, the combined size of everything to be copied.
     */
    public long copy(File source, File destination,
         long offset, long total, CopyListener listener) {

        // A zero total size is rejected; onError gets
        // empty paths and code -1, and 0 is returned.
        if (total == 0) {
            System.err.println("sizeOfDirectory is the total Size,  must be a positive number");
            if (listener != null) {
                listener.onError("", "", -1);
            }
            return 0;
        }

        String sSource = source.getAbsolutePath();
        String sDestination = destination.getAbsolutePath();

        try {
            if (source.isDirectory()) {
                if (!destination.exists()) {//目标目录不存在
                    if (!destination.mkdirs()) {//创建目标目录
                        throw new IOException("Cannot create dir "
                                + destination.getAbsolutePath());
                    }
                }
                // File.list returns null on an I/O error. In that case the loop is skipped and the
                // destination directory is left empty.
                String[] children = source.list();
                if (children != null) {
                    for (int i = 0; i < children.length; i++) {
                        // The returned offset is fed into the next child, so progress keeps adding
                        // up across siblings instead of restarting at each file.
                        offset = copy(new File(source, children[i]), new File(
                                destination, children[i]), offset, total, listener);
                    }
                }
            } else {
                // 如果当前项为文件则进行文件拷贝
                File pd = destination.getParentFile();
                if (pd != null && !pd.exists()) {
                    if (!pd.mkdirs()) {
                        throw new IOException("Cannot create dir "
                                + pd.getAbsolutePath());
                    }
                }
                // onStart fires only while offset is still zero or below, i.e. for the first file
                // of a fresh copy.
                if (listener != null && offset <= 0) {
                    listener.onStart(sSource, sDestination);
                }

                InputStream in = new FileInputStream(source);
                OutputStream out = new FileOutputStream(destination);
                byte[] buffer = new byte[1024];
                int read = 0;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                    offset += read;
                    if (listener != null) {
                        // For example, offset 512 and total 2048 give 25.0.
                        listener.onProgress(sSource, sDestination, percent(offset, total));
                    }
                }

                in.close();
                out.flush();
                out.close();

                // Completion is signalled once the running offset is within one byte of the total,
                // which normally happens only for the last file. With total 2048, an offset of
                // 2047 already qualifies.
                if (listener != null && offset >= total - 1) {
                    listener.onComplete(sSource, sDestination);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // An exception inside a child's copy is caught in that child's own call, so the
            // parent's loop carries on with the remaining siblings.
            if (listener != null) {
                listener.onError(sSource, sDestination, -1);
            }
        }
        return offset;
    }

    private float percent(long offset, long total) {
        // The cast happens before the division, so the result is fractional rather than truncated
        // by long division.
        return (float) offset / total * 100;
    }

    /**
     * Every error raised by FileCopier uses code -1.
     */
    public interface CopyListener {
        void onStart(String src, String dest);

        void onProgress(String src, String dest, float percent);

        void onError(String src, String dest, int code);

        void onComplete(String src, String dest);
    }
}
