/*
 * Holds the settings one download needs. Subclasses supply the URL, headers and params, while
 * timeouts and proxy are package-visible fields with defaults that DownloadManager reads directly.
 */
package com.welbelio;

import java.net.Proxy;
import java.util.Map;

/**
 * 网络请求需要的参数
 */
public abstract class HttpRequestBase {
    /**
     * Both timeouts default to 20000. DownloadManager reads them in its constructor, so set them
     * before creating a manager.
     */
    int connectTimeout = 20000;
    int readTimeout = 20000;

    /**
     * Null by default, and passed to the client as it is.
     */
    Proxy proxy = null;

    /**
     * 必须重写的方法，设置头部参数
     */
    public abstract Map<String, String> getHeaders();

    /**
     * 必须重写的方法，获取url
     */
    public abstract String getUrl();

    /**
     * 设置连接超时时间
     */
    public final void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    /**
     * 设置代理
     */
    public final void setProxy(Proxy proxy) {
        this.proxy = proxy;
    }

    public final void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    /**
     * 必须重写的方法，设置请求参数
     */
    public abstract Map<String, String> getParams();

    /**
     * 二进制流数据，默认为空
     */
    public byte[] getBody() {
        return null;
    }
}
