/*
 * Base for a request that POSTs through HttpTransport, decodes the UTF-8 reply and hands the text
 * to a subclass parser. execute() runs only when requestData is non-null. executeWithRetry creates
 * a fresh transport and refreshes the proxy on each attempt. parseBody caches the raw text in
 * DataCache under url before calling parseString.
 */
package com.amap.api.mapcore.util;

import android.content.Context;

import java.util.Map;

public abstract class BaseHttpRequest2<T, V> extends BaseHttpRequest {
    protected int maxRetries;
    protected Context context;
    protected T requestData;
    protected String url;
    private int retryIntervalSeconds = 1;

    public BaseHttpRequest2(final Context context, final T requestData) {
        init(context, requestData);
    }

    private void init(final Context context, final T requestData) {
        // With one retry by default there is a single attempt and no sleep unless a subclass
        // raises maxRetries.
        this.maxRetries = 1;
        this.context = context;
        this.requestData = requestData;
        setReadTimeout(30000);
        setConnectTimeout(30000);
    }

    private V parseBytes(byte[] bytes) throws ProtocolException {
        return parseBody(bytes);
    }

    private V executeWithRetry() throws ProtocolException {
        V result = null;
        int retryCount = 0;

        while (retryCount < maxRetries) {
            try {
                HttpTransport transport = null;
                transport = HttpTransport.create(false);
                setProxy(NetworkProxyHelper.getProxy(context));
                byte[] bytes = requestBytes(1, transport, this);
                V dataV = parseBytes(bytes);
                // Pushing the counter to maxRetries ends the loop after a successful parse.
                retryCount = maxRetries;
                result = dataV;
            } catch (AMapException2 e) {
                retryCount++;
                if (retryCount >= maxRetries) {
                    // On the last attempt onFailed runs, but its return value is ignored. The
                    // listed connection-related messages collapse into one generic
                    // connection-failure ProtocolException; any other failure carries its own
                    // error message.
                    onFailed();
                    if ("http连接失败 - ConnectionException".equals(e.getMessage())
                            || "socket 连接异常 - SocketException".equals(e.getMessage())
                            || "未知的错误".equals(e.getErrorMessage())
                            || "服务器连接失败 - UnknownServiceException".equals(e.getMessage())) {
                        throw new ProtocolException("http或socket连接失败 - ConnectionException");
                    } else {
                        throw new ProtocolException(e.getErrorMessage());
                    }
                }

                try {
                    // Waits retryIntervalSeconds between attempts; an interrupt is turned into the
                    // same exceptions as a final failure.
                    Thread.sleep(retryIntervalSeconds * 1000);
                } catch (InterruptedException ex) {
                    if ("http连接失败 - ConnectionException".equals(e.getMessage())
                            || "socket 连接异常 - SocketException".equals(e.getMessage())
                            || "服务器连接失败 - UnknownServiceException".equals(e.getMessage())) {
                        throw new ProtocolException("http或socket连接失败 - ConnectionException");
                    } else {
                        throw new ProtocolException(e.getErrorMessage());
                    }
                }
            } catch (ProtocolException e) {
                retryCount++;
                if (retryCount >= maxRetries) {
                    throw new ProtocolException(e.getErrorInfo());
                }
            } catch (Throwable e) {
                throw new ProtocolException("未知错误");
            }
        }
        // Stays null only when maxRetries is 0 or less, because otherwise the loop ends in success
        // or a throw.
        return result;
    }

    protected V parseBody(byte[] bytes) throws ProtocolException {
        String result2 = null;
        try {
            result2 = new String(bytes, "utf-8");
        } catch (Exception e) {
            result2 = null;
            e.printStackTrace();
        }
        // An empty or undecodable body yields null and is not cached.
        if (result2 == null || result2.equals("")) {
            return null;
        } else {
            DataCache.store(result2, url);
            return parseString(result2);
        }
    }

    protected V onFailed() {
        return null;
    }

    /**
     * Type 1 posts, type 2 gets, and any other value returns null without a request.
     */
    protected byte[] requestBytes(int type, HttpTransport transport, BaseHttpRequest request)
            throws AMapException2 {
        byte[] bytes = null;
        if (type == 1) {
            bytes = transport.postRequest(request);
        } else if (type == 2) {
            bytes = transport.getRequest(request);
        }
        return bytes;
    }

    public V execute() throws ProtocolException {
        if (requestData != null) {
            return executeWithRetry();
        } else {
            return null;
        }
    }

    protected abstract V parseString(String dataStr) throws ProtocolException;

    @Override
    public Map<String, String> getHeaders() {
        return null;
    }

    @Override
    public Map<String, String> getParams() {
        return null;
    }
}
