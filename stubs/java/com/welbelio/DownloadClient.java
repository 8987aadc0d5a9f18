// Stand-in for the location SDK's obfuscated HTTP download client: GETs a URL and hands each chunk
// on with the offset it starts at.
package com.welbelio;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Map;

public class DownloadClient {
    private final int connectTimeout;
    private final int readTimeout;
    private final Proxy proxy;

    public DownloadClient(int connectTimeout, int readTimeout, Proxy proxy) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.proxy = proxy;
    }

    public void configure() {
    }

    public void prepare() {
    }

    public void download(String url, Map<String, String> headers, Map<String, String> params,
                         DownloadManager.DownloadListener listener) {
        HttpURLConnection conn = null;
        try {
            StringBuilder full = new StringBuilder(url);
            if (params != null && !params.isEmpty()) {
                full.append(url.contains("?") ? '&' : '?');
                for (Map.Entry<String, String> e : params.entrySet()) {
                    full.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(e.getValue(), "UTF-8")).append('&');
                }
                full.setLength(full.length() - 1);
            }
            URL u = new URL(full.toString());
            conn = (HttpURLConnection) (proxy == null ? u.openConnection() : u.openConnection(proxy));
            conn.setConnectTimeout(connectTimeout);
            conn.setReadTimeout(readTimeout);
            if (headers != null) {
                for (Map.Entry<String, String> h : headers.entrySet()) {
                    conn.setRequestProperty(h.getKey(), h.getValue());
                }
            }
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                listener.onException();
                return;
            }
            long offset = 0;
            byte[] buf = new byte[8192];
            try (InputStream in = conn.getInputStream()) {
                int n;
                while ((n = in.read(buf)) != -1) {
                    listener.onData(Arrays.copyOf(buf, n), offset);
                    offset += n;
                }
            }
            listener.onFinish();
        } catch (Throwable t) {
            listener.onException();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
