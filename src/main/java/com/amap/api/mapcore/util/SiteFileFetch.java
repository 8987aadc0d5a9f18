/*
 * Downloads a single file with resume support. The constructor measures any local copy to seed the
 * downloaded and fileSize values. start checks the network and offline authorization, decides
 * whether to restart from zero, queries the server's Content-Length, and then either finishes at
 * once or starts a RangeDownloader together with a FileAccess for the save path. The
 * RangeDownloader reports back through onData, onFinish, onStop and onException. Progress reaches
 * the listener and DownloadRecorder at most every 500 ms. The FetchCallback is notified last, when
 * the download finishes.
 */
package com.amap.api.mapcore.util;

import android.content.Context;

import com.amap.api.maps.AMapException;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import unnamed.DensityScale;
import unnamed.DownloadRecorder;
import unnamed.OfflineDownloadRequest;
import unnamed.SiteFileInfo;

public class SiteFileFetch implements RangeDownloader.DownloadCallback {
    private RangeDownloader downloader;
    /**
     * cancel may run on a different thread from start. volatile makes the change visible to that
     * other thread.
     */
    private volatile boolean cancelled = false;
    private FileAccess fileAccess;
    private Context context;
    SiteFileInfo fileInfo = null;
    private String url;
    private DownloadListener taskListener;

    long downloaded = 0;               // 已下载字节
    long fileSize = 0;                  // 下载总长度
    long fileLength;                    // 文件总长度
    boolean needsFetch = true;                       // 是否需要重新获取长度并从头下载
    FetchCallback callback;
    long lastUpdate = 0L;                        // 上次更新进度的时间
    /**
     * A shared DownloadRecorder, obtained through the application context, that persists progress
     * per record id.
     */
    DownloadRecorder progressReporter;


    public SiteFileFetch(SiteFileInfo fileInfo, String url, Context context, DownloadListener taskListener) throws IOException {
        this.progressReporter = DownloadRecorder.getInstance(context.getApplicationContext());
        this.fileInfo = fileInfo;
        this.context = context;
        this.url = url;
        this.taskListener = taskListener;
        // Runs before start, so a resumed download already has its local byte count.
        initState();
    }

    // 准备下载器
    private void prepareDownloader() throws IOException {
        BaseHttpRequest configurableRequest = new OfflineDownloadRequest(url);
        // 设置半小时内没有下载下来则超时
        configurableRequest.setConnectTimeout(1800 * 1000);
        configurableRequest.setReadTimeout(1800 * 1000);
        // The downloader and the FileAccess are both built from the current downloaded value,
        // which start resets to 0 when a refetch is needed. This keeps the write position and the
        // request start in step.
        downloader = new RangeDownloader(configurableRequest, downloaded, fileSize); // 获得下载器
        fileAccess = new FileAccess(fileInfo.getSaveDir() + File.separator + fileInfo.getFileName(), downloaded);    // 得到新的写入方式
    }

    // 获取下载状态
    private void initState() {
        String fn = fileInfo.getSaveDir() + fileInfo.getFileName();
        File f = new File(fn);
        if (f.exists()) {
            // A local file means resume: the bytes already on disk become the downloaded count.
            // The lengths come from getFileLength, which can return the negative codes -1 or -2.
            needsFetch = false;
            downloaded = f.length();
            try {
                fileSize = fileLength = getFileLength();
            } catch (IOException e) {
                // If the length query throws, fileSize and fileLength keep their earlier values.
                if (taskListener != null) {
                    taskListener.onError(DownloadListener.ErrorType.file_io_exception);
                }
            }
        } else {
            downloaded = 0;
            fileSize = 0;
        }
    }

    // 是否下载过
    private boolean hasSavedData() {
        String fn = fileInfo.getSaveDir() + File.separator + fileInfo.getFileName();
        File f = new File(fn);
        long len = f.length();
        // A missing file has length 0, so anything under 10 bytes counts as nothing saved and
        // forces a restart from zero.
        return len >= 10;
    }

    // 验证权限
    private void checkAuth() throws AMapException {
        // authState 1 is the authorized state that start requires.
        if (OfflineAuth.authState == 1) {
            return;
        }
        // Up to three attempts, stopping at the first success. Exceptions are logged and the next
        // attempt follows. Nothing is returned, so start re-reads authState afterwards.
        for (int i = 0; i < 3; i++) {
            try {
                if (OfflineAuth.authorize(context, BitmapUtil.getAuthInfo())) {
                    break;
                }
            } catch (Throwable e) {
                ErrorLogger.report(e, "SiteFileFetch", "authOffLineDownLoad");
                e.printStackTrace();
            }
        }
    }

    private void reportThrottled() {
        long now = System.currentTimeMillis();
        // lastUpdate starts at 0, so the first call always passes. After that, calls less than 500
        // ms apart only update the in-memory count.
        if (fileInfo != null && now - lastUpdate > 500) {
            // 回调更新
            report();
            lastUpdate = now;
            notifyDownloaded(downloaded);   // 进度更新
        }
    }

    private void report() {
        progressReporter.save(fileInfo.getRecordId(), fileInfo.getRecordName(), fileLength, downloaded, fileSize);
    }

    /**
     * 开始进行下载
     */
    public void start() {
        // Clearing the flag lets a fetch that was cancelled earlier be started again.
        cancelled = false;
        try {
            // 检查网络
            if (!BitmapUtil.isNetworkAvailable(context)) {
                if (taskListener != null) {
                    taskListener.onError(DownloadListener.ErrorType.network_exception);
                }
                return;
            }
            // 验证授权
            checkAuth();
            if (OfflineAuth.authState != 1) {
                if (taskListener != null) {
                    taskListener.onError(DownloadListener.ErrorType.amap_exception);
                }
                return;
            }
            // 本地没有已下载的数据时从头下载
            boolean hasSavedData = hasSavedData();
            if (!hasSavedData) {
                needsFetch = true;
            }
            // 获取文件长度
            if (needsFetch) {
                // -1 means no Content-Length header was found, and -2 means the server answered
                // 400 or above. fileSize is updated only for a real length, and any negative value
                // ends the start with a network error.
                fileLength = getFileLength();
                if (fileLength == -1) {
                    DownloadLog.log("File Length is not known!");
                } else if (fileLength == -2) {
                    DownloadLog.log("File is not access!");
                } else {
                    fileSize = fileLength;
                }
                if (fileLength < 0) {
                    if (taskListener != null) {
                        taskListener.onError(DownloadListener.ErrorType.network_exception);
                    }
                    return;
                }
                // A refetch writes the whole file again from its first byte.
                downloaded = 0;
            }

            if (taskListener != null) {
                taskListener.onStarted();
            }

            // When the saved data already covers the known length, this finishes at once
            // without contacting the server.
            if (downloaded >= fileSize) {
                onFinish();
            } else if (cancelled) {
                onStop();
            } else {
                prepareDownloader();
                downloader.start(this);
            }
        } catch (AMapException e) {
            ErrorLogger.report(e, "SiteFileFetch", "download");
            if (taskListener != null) {
                taskListener.onError(DownloadListener.ErrorType.amap_exception);
            }
        } catch (IOException e) {
            if (taskListener != null) {
                taskListener.onError(DownloadListener.ErrorType.file_io_exception);
            }
        }
    }

    /*
    实际获取length的地方
     */
    public long getFileLength() throws IOException {
        URL url = new URL(fileInfo.getUrl());
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestProperty("User-Agent", DensityScale.USER_AGENT);

        int responseCode = connection.getResponseCode();
        if (responseCode >= 400) {
            printError(responseCode);
            return -2;
        }
        // Header index 0 holds the status line, which has no key, so the search starts at 1. The
        // first null key ends the scan.
        int index = 1;
        String headerName;
        while ((headerName = connection.getHeaderFieldKey(index)) != null) {
            if (headerName.equalsIgnoreCase("Content-Length")) {
                return Integer.parseInt(connection.getHeaderField(headerName));
            }
            index++;
        }
        return -1;
    }

    public void cancel() {
        cancelled = true;
        // If the downloader has not been created yet, only the flag is set, and start turns it
        // into onStop.
        if (downloader != null)
            downloader.stop();
    }

    /**
     * 停止下载的回调
     */
    @Override
    public void onStop() {
        if (taskListener != null) {
            taskListener.onStopped();
        }
        // Progress is saved here without throttling, so a stopped download can resume from the
        // recorded count.
        report();
    }

    /**
     * 完成下载的回调
     */
    @Override
    public void onFinish() {
        reportThrottled();
        if (taskListener != null) {     // 通知下载完成
            taskListener.onFinished();
        }
        // The file is closed before the FetchCallback runs, because the callback may start
        // unzipping it.
        if (fileAccess != null) {
            fileAccess.close();
        }
        if (callback != null) {
            callback.onFinish();
        }
    }

    // 回调监听
    private void notifyDownloaded(long len) {
        // Progress is reported only when the total length is known and positive.
        if (fileLength > 0 && taskListener != null) {
            taskListener.onProgress(fileLength, len);
            lastUpdate = System.currentTimeMillis();
        }
    }

    private void printError(int code) {
        System.err.println("Error Code : " + code);
    }

    /**
     * 下载出错的回调
     */
    @Override
    public void onException(Throwable e) {
        if (taskListener != null) {
            taskListener.onError(DownloadListener.ErrorType.network_exception);
        }

        if (e instanceof IOException) {
            return;
        }
        if (fileAccess != null)
            fileAccess.close();
    }

    /**
     * 开始对文件进行写入
     */
    @Override
    public void onData(byte[] data, long len) {
        try {
            // On a failed write, the downloader is stopped and downloaded is left unchanged, so
            // the recorded count never exceeds what actually reached the file.
            fileAccess.write(data); // 写入
        } catch (IOException e) {
            e.printStackTrace();
            ErrorLogger.report(e, "fileAccessI", "fileAccessI.write(byte[] data)");
            if (taskListener != null) {
                taskListener.onError(DownloadListener.ErrorType.file_io_exception);
            }
            if (downloader != null) {
                downloader.stop();
            }
            return;
        }
        // len is the running total received so far, not the size of this chunk, so it replaces the
        // count instead of adding to it.
        downloaded = len;
        reportThrottled();
    }

    public void setCallback(FetchCallback callback) {
        this.callback = callback;
    }

    public interface FetchCallback {
        /**
         * 下载完成的回调
         */
        void onFinish();
    }
}
