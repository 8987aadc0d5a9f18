/*
 * Copies the response body to a file in fixed-size chunks and posts each running byte count to the
 * main thread, where progress reports it.
 */
package com.cydadex.mvvm.http.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * Saves a download to destFileDir/destFileName, reporting progress on the main thread as the
 * bytes arrive.
 */
public abstract class FileDownloadCallback extends DownLoadCallBack<Object> {
    private final String destFileDir;
    private final String destFileName;
    /**
     * Bound to the main looper so progress runs on the main thread while saveFile runs elsewhere.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public FileDownloadCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public abstract void progress(long progress, long total);

    /** Throws (and so fails the download) when the file can't be written. */
    @Override
    public void saveFile(ResponseBody body) {
        File dir = new File(destFileDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // contentLength() is -1 when the length is unknown, and progress then gets -1 as total.
        final long total = body.contentLength();
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream();
             OutputStream out = new FileOutputStream(new File(dir, destFileName))) {
            long sum = 0;
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                sum += len;
                // A final copy for the lambda; if each read fills the 8192-byte buffer, a
                // 20000-byte body posts 8192, 16384 and 20000, and these may run after saveFile
                // has returned.
                final long done = sum;
                mainHandler.post(() -> progress(done, total));
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            body.close();
        }
    }
}
