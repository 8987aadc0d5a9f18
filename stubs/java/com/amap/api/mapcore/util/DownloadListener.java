// Stand-in for the map SDK's obfuscated offline-download listener interface.
package com.amap.api.mapcore.util;

public interface DownloadListener {
    enum ErrorType {
        network_exception, file_io_exception, amap_exception
    }

    void onError(ErrorType type);

    void onStarted();

    void onProgress(long total, long downloaded);

    void onFinished();

    void onStopped();
}
