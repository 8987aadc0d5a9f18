/*
 * Downloads a native library on its own thread and installs it as libwgs2gcj.so under libso in the
 * app's files directory, once its MD5 matches. startIfNeeded starts the thread only when the URL
 * names libJni_wgs2gcj.so and the device's Build.CPU_ABI, and the library is absent. run registers
 * this object as the HttpDownloader listener. onStart clears the temp file, onDownload writes each
 * chunk at its offset, and onFinish verifies the file and renames it. onException discards the
 * temp file and leaves an empty marker named tempfile.
 */
package com.amap.api.mapcore.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Map;

import unnamed.ErrorLogger;

/**
 * 下载so线程类
 */
public class SoDownloadThread extends Thread implements HttpDownloader.DownloadListener {
    /**
     * Compared case-insensitively with the downloaded file's MD5 in onFinish.
     */
    private String expectedMd5;
    private DownloadRequest request;
    private String finalPath;
    /**
     * Named from soUUID plus temp.so, so each UUID has its own temp file. It becomes the library
     * only by rename.
     */
    private String tempPath;
    private HttpDownloader downloader;
    /**
     * Opened on the first chunk and closed in onFinish or onException.
     */
    private RandomAccessFile fileStream;
    private Context context;

    public SoDownloadThread(Context context, String soUUID, String libUrl, String md5) {
        this.context = context;
        expectedMd5 = md5;
        tempPath = getLibPath(context, soUUID + "temp.so");
        finalPath = getLibPath(context, "libwgs2gcj.so");
        request = new DownloadRequest(libUrl);
        downloader = new HttpDownloader(request);
    }

    public static String getLibPath(Context context, String file) {
        return context.getFilesDir().getAbsolutePath() + File.separator + "libso" + File.separator + file;
    }

    private static String resolvePath(Context context, String name) {
        return getLibPath(context, name);
    }

    @Override
    public void onStart() {
        deleteTempFile();
    }

    /**
     * A missing or mismatched MD5 discards the temp file, and so does an already installed
     * library, which is never replaced here. Any exception deletes both the temp file and the
     * target, so no partial library remains.
     */
    @Override
    public void onFinish() {
        try {
            if (fileStream != null) {
                fileStream.close();
            }
            String downloadMd5 = FileUtil.getFileMd5(tempPath);
            if (downloadMd5 == null || !downloadMd5.equalsIgnoreCase(expectedMd5)) {
                deleteTempFile();
                return;
            }
            File targetFile = new File(finalPath);
            if (targetFile.exists()) {
                deleteTempFile();
                return;
            }
            File tempFile = new File(tempPath);
            tempFile.renameTo(new File(finalPath));
        } catch (Throwable e) {
            deleteTempFile();
            File targetFile = new File(finalPath);
            if (targetFile.exists()) {
                targetFile.delete();
            }
            ErrorLogger.logException(e, "SDKCoordinatorDownload", "onFinish");
        }
    }

    @Override
    public void run() {
        try {
            // Clears the marker a failed attempt leaves before starting a new download.
            File localFile = new File(resolvePath(context, "tempfile"));
            if (localFile.exists()) {
                localFile.delete();
            }
            downloader.download(this);
        } catch (Throwable e) {
            ErrorLogger.logException(e, "SDKCoordinatorDownload", "run");
            deleteTempFile();
        }
    }

    private void deleteTempFile() {
        File localFile = new File(tempPath);
        if (localFile.exists()) {
            localFile.delete();
        }
    }

    /**
     * Returns without starting when the request or URL is missing, the URL lacks the library name
     * or the CPU ABI, or the library already exists. Thread.start may be called only once per
     * instance.
     */
    public void startIfNeeded() {
        DownloadRequest downloadRequest = request;
        if (downloadRequest != null && !TextUtils.isEmpty(downloadRequest.getBaseUrl()) &&
                downloadRequest.getBaseUrl().contains("libJni_wgs2gcj.so") &&
                downloadRequest.getBaseUrl().contains(Build.CPU_ABI)) {
            if (new File(finalPath).exists()) {
                return;
            }
            start();
        }
    }

    /**
     * Creates libso if needed and opens the temp file read/write on the first chunk. Each chunk is
     * then written at its start offset. If opening or writing fails, the temp file is deleted and
     * the chunk is dropped.
     */
    @Override
    public void onDownload(byte[] data, long start) {
        try {
            if (fileStream == null) {
                try {
                    File file = new File(tempPath);
                    File parent = file.getParentFile();
                    if (!parent.exists()) {
                        parent.mkdirs();
                    }
                    fileStream = new RandomAccessFile(file, "rw");
                } catch (FileNotFoundException e) {
                    ErrorLogger.logException(e, "SDKCoordinatorDownload", "onDownload");
                    deleteTempFile();
                }
            }
            if (fileStream == null) {
                return;
            }
            try {
                fileStream.seek(start);
                fileStream.write(data);
            } catch (IOException e) {
                deleteTempFile();
                ErrorLogger.logException(e, "SDKCoordinatorDownload", "onDownload");
            }
        } catch (Throwable e) {
            deleteTempFile();
            ErrorLogger.logException(e, "SDKCoordinatorDownload", "onDownload");
        }
    }

    /**
     * Closes the stream, removes the partial file, and creates the tempfile marker, creating libso
     * with mkdir if needed. Failures here are only logged.
     */
    @Override
    public void onException(Throwable throwable) {
        try {
            if (fileStream != null) {
                fileStream.close();
            }
            deleteTempFile();
            File file = new File(resolvePath(context, "tempfile"));
            if (!file.exists()) {
                File outputFile;
                try {
                    outputFile = file.getParentFile();
                    if (!outputFile.exists()) {
                        outputFile.mkdir();
                    }
                    file.createNewFile();
                } catch (Throwable e) {
                    ErrorLogger.logException(e, "SDKCoordinatorDownload", "onException");
                }
            }
        } catch (Throwable e) {
            ErrorLogger.logException(e, "SDKCoordinatorDownload", "onException");
        }
    }

    /**
     * Request holding only a URL; its headers and params are null.
     */
    private static class DownloadRequest extends BaseHttpRequest {
        DownloadRequest(String httpUrl) {
            url = httpUrl;
        }

        private String url;


        @Override
        public String getBaseUrl() {
            return url;
        }

        @Override
        public Map<String, String> getHeaders() {
            return null;
        }

        @Override
        public Map<String, String> getParams() {
            return null;
        }

    }


}
