/*
 * Downloads a native library on its own thread into a per-ABI temp file under the app's
 * files/libso directory, writing each chunk at the offset the callback supplies. On finish, the
 * temp file's MD5 is compared, ignoring case, with the expected value. On a match, and only when
 * no library is installed yet, the temp file is renamed to the fixed target name; otherwise it is
 * removed. A failed download leaves a marker file named tempfile, which the next run deletes
 * before downloading again.
 */
package com.welbelio;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Map;

import unnamed.ErrorLogger;

public final class SoLibraryDownloader extends Thread implements DownloadManager.DownloadListener {
    private Context context;
    private DownloadRequest request;
    private DownloadManager downloader;
    private String tempPath;
    private String targetPath;
    private String expectedMd5;
    private RandomAccessFile tempFileStream;

    /**
     * abi prefixes the temp name so each ABI gets its own temp file, while the target name is
     * shared by all ABIs.
     */
    public SoLibraryDownloader(Context context, String abi, String url, String md5) {
        this.context = context;
        this.expectedMd5 = md5;
        this.tempPath = getSoPath(context, abi + "temp.so");
        this.targetPath = getSoPath(context, "libwgs2gcj.so");
        this.request = new DownloadRequest(url);
        this.downloader = new DownloadManager(request);
    }

    /**
     * For name x.so this returns <filesDir>/libso/x.so; the directory is not created here.
     */
    public static String getSoPath(Context context, String name) {
        return context.getFilesDir().getAbsolutePath() + File.separator + "libso" + File.separator + name;
    }

    private void deleteTempFile() {
        File temp = new File(tempPath);
        if (temp.exists()) {
            temp.delete();
        }
    }

    @Override
    public void run() {
        try {
            // Clears the failure marker left by onException before a new attempt.
            File fs = new File(getSoPath(context, "tempfile"));
            if (fs.exists()) {
                fs.delete();
            }
            this.downloader.startDownload(this);
        } catch (Throwable t) {
            // Any error thrown out of startDownload discards the partial temp file.
            ErrorLogger.log(t, "SDKCoordinatorDownload", "run");
            deleteTempFile();
        }
    }

    public final void startIfNeeded() {
        do {
            if (request == null) {
                break;
            }
            String s = request.getUrl();
            // The thread starts only if the URL is non-empty, names this library and contains the
            // device's primary ABI, and the target file does not exist yet. A Thread can start
            // only once, so a second call that passes these checks throws
            // IllegalThreadStateException.
            if (!TextUtils.isEmpty(s) && s.contains("libJni_wgs2gcj.so") && s.contains(Build.CPU_ABI)) {
                File so = new File(targetPath);
                if (so.exists()) {
                    break;
                }
                this.start();
            }
        } while (false);
    }

    @Override
    public final void onData(byte[] buffer, long start) {
        try {
            // The file is opened lazily on the first chunk and stays open until onFinish or
            // onException.
            if (tempFileStream == null) {
                File temp = new File(tempPath);
                File parent = temp.getParentFile();
                if (!parent.exists()) {
                    parent.mkdirs();
                }
                try {
                    tempFileStream = new RandomAccessFile(temp, "rw");
                } catch (FileNotFoundException e) {
                    ErrorLogger.log(e, "SDKCoordinatorDownload", "onDownload");
                    deleteTempFile();
                }
            }
            // If opening failed, this chunk is dropped and the next chunk tries to open the file
            // again.
            if (tempFileStream == null) {
                return;
            }
            try {
                // start is this chunk's byte offset; for example, 1024 bytes with start 4096 fill
                // bytes 4096 to 5119.
                tempFileStream.seek(start);
                tempFileStream.write(buffer);
            } catch (IOException e) {
                deleteTempFile();
                ErrorLogger.log(e, "SDKCoordinatorDownload", "onDownload");
            }
        } catch (Throwable t) {
            deleteTempFile();
            ErrorLogger.log(t, "SDKCoordinatorDownload", "onDownload");
        }
    }

    @Override
    public final void onCancel() {
        deleteTempFile();
    }

    @Override
    public final void onFinish() {
        try {
            if (tempFileStream != null) {
                tempFileStream.close();
            }
            final String downloadMd5 = Md5Util.getFileMd5(tempPath);
            // A null hash counts as a mismatch. If a target already exists, it is kept and the new
            // copy is discarded.
            if (downloadMd5 != null && downloadMd5.equalsIgnoreCase(expectedMd5)) {
                File target = new File(targetPath);
                if (target.exists()) {
                    deleteTempFile();
                } else {
                    File temp = new File(tempPath);
                    temp.renameTo(target);
                }
            } else {
                deleteTempFile();
            }
        } catch (Throwable t) {
            // On any error both the temp file and the target are deleted.
            deleteTempFile();
            File target = new File(targetPath);
            if (target.exists()) {
                target.delete();
            }
            ErrorLogger.log(t, "SDKCoordinatorDownload", "onFinish");
        }
    }

    @Override
    public final void onException() {
        try {
            // Closes the stream, removes the partial file and creates the marker file that run
            // deletes on the next attempt.
            if (tempFileStream != null) {
                tempFileStream.close();
            }
            deleteTempFile();
            File fs = new File(getSoPath(context, "tempfile"));
            if (!fs.exists()) {
                try {
                    File fatherFile = fs.getParentFile();
                    if (!fatherFile.exists()) {
                        // mkdir creates only the libso level, so the app files directory must
                        // already exist.
                        fatherFile.mkdir();
                    }
                    fs.createNewFile();
                } catch (Throwable e) {
                    ErrorLogger.log(e, "SDKCoordinatorDownload", "onException");
                }
            }
        } catch (Throwable e) {
            ErrorLogger.log(e, "SDKCoordinatorDownload", "onException");
        }
    }

    /**
     * Only the URL is set; headers and params are null, and getBody keeps the base class's null.
     */
    private static final class DownloadRequest extends HttpRequestBase {

        private String url;

        DownloadRequest(String url) {
            this.url = url;
        }

        @Override
        public final Map<String, String> getHeaders() {
            return null;
        }

        @Override
        public final String getUrl() {
            return url;
        }

        @Override
        public final Map<String, String> getParams() {
            return null;
        }
    }
}
