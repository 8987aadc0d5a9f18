// Stand-in for the map SDK's obfuscated HTTP range downloader: fetches bytes start..end-1 of the
// request's URL and hands each chunk on with the absolute position reached.
package com.amap.api.mapcore.util;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Map;

public class RangeDownloader {
    public interface DownloadCallback {
        void onData(byte[] data, long len);

        void onStop();

        void onFinish();

        void onException(Throwable e);
    }

    private final BaseHttpRequest request;
    private final long start;
    private final long end;
    private volatile boolean stopped;

    public RangeDownloader(BaseHttpRequest request, long start, long end) {
        this.request = request;
        this.start = start;
        this.end = end;
    }

    public void start(DownloadCallback callback) {
        HttpURLConnection conn = null;
        try {
            URL url = new URL(request.getUrl());
            conn = (HttpURLConnection) (request.proxy == null ? url.openConnection() : url.openConnection(request.proxy));
            conn.setConnectTimeout(request.connectTimeout);
            conn.setReadTimeout(request.readTimeout);
            Map<String, String> headers = request.getHeaders();
            if (headers != null) {
                for (Map.Entry<String, String> h : headers.entrySet()) {
                    conn.setRequestProperty(h.getKey(), h.getValue());
                }
            }
            conn.setRequestProperty("RANGE", "bytes=" + start + "-" + (end > 0 ? String.valueOf(end - 1) : ""));
            int code = conn.getResponseCode();
            if (code != HttpURLConnection.HTTP_PARTIAL && code != HttpURLConnection.HTTP_OK) {
                throw new java.io.IOException("HTTP " + code);
            }
            long pos = start;
            byte[] buf = new byte[8192];
            try (InputStream in = conn.getInputStream()) {
                int n;
                while ((n = in.read(buf)) != -1) {
                    if (stopped) {
                        callback.onStop();
                        return;
                    }
                    pos += n;
                    callback.onData(Arrays.copyOf(buf, n), pos);
                }
            }
            if (stopped) {
                callback.onStop();
            } else {
                callback.onFinish();
            }
        } catch (Throwable e) {
            callback.onException(e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    public void stop() {
        stopped = true;
    }
}
