/*
 * Holds the URL, headers and parameters for a request and exposes them through BaseHttpRequest's
 * getters.
 */
package com.amap.api.mapcore.util;

import java.util.HashMap;
import java.util.Map;

@Deprecated
class RequestParams extends BaseHttpRequest {
    private String url;
    private Map<String, String> headers = new HashMap();
    private Map<String, String> params = new HashMap();

    /**
     * Copies the entries in, replacing any earlier ones; a null map makes putAll throw. The
     * getters return these internal maps directly, not copies.
     */
    void setHeaders(Map<String, String> headers) {
        this.headers.clear();
        this.headers.putAll(headers);
    }

    void setParams(Map<String, String> params) {
        this.params.clear();
        this.params.putAll(params);
    }

    @Override
    public String getBaseUrl() {
        return url;
    }

    void setUrl(String url) {
        this.url = url;
    }

    @Override
    public Map<String, String> getParams() {
        return params;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

}
