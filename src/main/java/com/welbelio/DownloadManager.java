/*
 * Wraps a single request in a download client that is built from the request's timeouts and proxy
 * when the manager is constructed. When a download starts, the manager passes the request's URL,
 * headers and params to that client, together with a listener that receives data, cancel, finish
 * and error callbacks.
 */
package com.welbelio;

import java.net.Proxy;

public final class DownloadManager {
    private DownloadClient client;
    private HttpRequestBase request;

    public DownloadManager(HttpRequestBase request) {
        this(request, (byte) 0);
    }

    private DownloadManager(HttpRequestBase request, byte b) {
        this.request = request;
        Proxy proxy = request.proxy;
        if (proxy == null) {
            proxy = null;
        }
        // Timeouts and proxy are copied here once, so changing them on the request after
        // construction does not reach the client.
        client = new DownloadClient(request.connectTimeout, request.readTimeout, proxy);
        client.configure();
        client.prepare();
    }

    /**
     * 发送http请求
     */
    public final void startDownload(DownloadListener listener) {
        client.download(request.getUrl(), request.getHeaders(), request.getParams(), listener);
    }

    public interface DownloadListener {
        /**
         * 收到一段数据，写入指定位置
         */
        void onData(byte[] bytes, long totalLength);

        void onCancel();

        void onFinish();

        void onException();
    }
}
