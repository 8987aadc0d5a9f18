/*
 * Runs one offline download as a ThreadTask. execute builds a SiteFileFetch for the configured URL
 * and registers itself as its FetchCallback. When the fetch reports completion, the prepared
 * Unzipper is started. The MapRequestConfig also serves as the DownloadListener and is handed to
 * both the fetch and the unzipper. stop cancels whichever stages exist.
 */
package com.amap.api.mapcore.util;

import android.content.Context;
import android.os.Bundle;

import com.amap.api.maps.AMap;

import java.io.IOException;

import unnamed.MapRequestConfig;
import unnamed.SiteFileInfo;

public class SiteDownloadTask extends ThreadTask implements SiteFileFetch.FetchCallback {
    private SiteFileFetch fetch;
    private Context context;
    private MapRequestConfig config;
    private Bundle bundle = new Bundle();
    private Unzipper pipeline;
    /**
     * stop sets this flag. startDownload checks it after building its objects, so a stop that
     * arrives first prevents the fetch from starting.
     */
    private boolean cancelled = false;

    public SiteDownloadTask(MapRequestConfig config, Context context) {
        this.config = config;
        this.context = context;
    }

    private String getCacheDir() {
        return BitmapUtil.getDownloadDir(context);
    }

    // 开启下载
    private void startDownload() throws IOException {
        String fileName = config.getFileName();
        SiteFileInfo fileInfo = new SiteFileInfo(config.getUrl(), getCacheDir(), config.getCode(), 1, fileName);
        fetch = new SiteFileFetch(fileInfo, config.getUrl(), context, config);
        fetch.setCallback(this);
        // The Unzipper is created before the cancel check, so stop can also cancel it.
        pipeline = new Unzipper(config, config);
        if (cancelled) {
            return;
        }
        fetch.start();
    }

    @Override
    public void execute() {
        // 存储不可用时直接报告文件错误
        if (config.isStorageUnavailable()) {
            // The config receives the error directly because it is also the DownloadListener.
            config.onError(DownloadListener.ErrorType.file_io_exception);
            return;
        }
        try {
            // 开始下载
            startDownload();
        } catch (IOException e) {
            // An IOException here is only printed. No listener error is sent from this path.
            e.printStackTrace();
        }
    }

    /**
     * If no fetch exists yet, the ThreadTask itself is cancelled instead.
     */
    public void stop() {
        cancelled = true;
        if (fetch != null) {
            fetch.cancel();
        } else {
            cancelTask();
        }
        if (null != pipeline) {
            pipeline.cancel();
        }
    }

    public void release() {
        if (bundle != null) {
            // Nulling the bundle makes a second release a no-op.
            bundle.clear();
            bundle = null;
        }
    }

    @Override
    public void onFinish() {
        if (null != pipeline) {
            pipeline.start();
        }
    }

    public SiteDownloadTask(MapRequestConfig config, Context context, AMap map) {
        this(config, context);
    }
}
