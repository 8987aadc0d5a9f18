// Stand-in for the map SDK's obfuscated HTTP transport: sends a BaseHttpRequest by POST (body) or
// GET and returns the response bytes; connection failures become AMapException2.
package com.amap.api.mapcore.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class HttpTransport {
    private HttpTransport() {
    }

    public static HttpTransport create(boolean https) {
        return new HttpTransport();
    }

    public byte[] postRequest(BaseHttpRequest request) throws AMapException2 {
        return send(request, true);
    }

    public byte[] getRequest(BaseHttpRequest request) throws AMapException2 {
        return send(request, false);
    }

    private byte[] send(BaseHttpRequest request, boolean post) throws AMapException2 {
        HttpURLConnection conn = null;
        try {
            URL url = new URL(post ? request.getUrl() : request.getUrl() + query(request));
            conn = (HttpURLConnection) (request.proxy == null ? url.openConnection() : url.openConnection(request.proxy));
            conn.setConnectTimeout(request.connectTimeout);
            conn.setReadTimeout(request.readTimeout);
            Map<String, String> headers = request.getHeaders();
            if (headers != null) {
                for (Map.Entry<String, String> h : headers.entrySet()) {
                    conn.setRequestProperty(h.getKey(), h.getValue());
                }
            }
            if (post) {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                byte[] body = request.getBody();
                try (OutputStream out = conn.getOutputStream()) {
                    if (body != null) {
                        out.write(body);
                    }
                }
            }
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new AMapException2("http连接失败 - ConnectionException");
            }
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] b = new byte[4096];
                int n;
                while ((n = in.read(b)) != -1) {
                    buf.write(b, 0, n);
                }
            }
            return buf.toByteArray();
        } catch (AMapException2 e) {
            throw e;
        } catch (java.io.IOException e) {
            throw new AMapException2("http连接失败 - ConnectionException");
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private static String query(BaseHttpRequest request) {
        String q = ParamsEncoder.encode(request.getParams());
        return q == null || q.isEmpty() ? "" : "?" + q;
    }
}
