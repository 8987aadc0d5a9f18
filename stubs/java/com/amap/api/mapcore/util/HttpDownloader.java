// Stand-in for the map SDK's obfuscated HTTP downloader: GETs the request's URL and hands each
// chunk on with the offset it starts at.
package com.amap.api.mapcore.util;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Map;

public class HttpDownloader {
    public interface DownloadListener {
        void onStart();

        void onDownload(byte[] data, long start);

        void onFinish();

        void onException(Throwable throwable);
    }

    private final BaseHttpRequest request;

    public HttpDownloader(BaseHttpRequest request) {
        this.request = request;
    }

    public void download(DownloadListener listener) {
        HttpURLConnection conn = null;
        try {
            listener.onStart();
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
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new java.io.IOException("HTTP " + conn.getResponseCode());
            }
            long offset = 0;
            byte[] buf = new byte[8192];
            try (InputStream in = conn.getInputStream()) {
                int n;
                while ((n = in.read(buf)) != -1) {
                    listener.onDownload(Arrays.copyOf(buf, n), offset);
                    offset += n;
                }
            }
            listener.onFinish();
        } catch (Throwable t) {
            listener.onException(t);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
