/*
 * Holds request data in package-private fields and returns it through the HttpRequestBase getters;
 * setters fill headers, params and the content type string, while body has no setter here and
 * starts as null.
 */
package com.welbelio;

import java.util.Map;

public final class ResponseData extends HttpRequestBase {
    Map<String, String> headers = null;
    Map<String, String> params = null;
    String contentType = "";
    byte[] body = null;

    @Override
    public final Map<String, String> getHeaders() {
        return this.headers;
    }

    public final void setContentType(String str) {
        this.contentType = str;
    }

    public final void setHeaders(Map<String, String> map) {
        this.headers = map;
    }

    /**
     * Returns the string stored by setContentType, which is empty until that setter runs.
     */
    @Override
    public final String getUrl() {
        return this.contentType;
    }

    public final void setParams(Map<String, String> map) {
        this.params = map;
    }

    @Override
    public final Map<String, String> getParams() {
        return this.params;
    }

    @Override
    public final byte[] getBody() {
        return this.body;
    }
}
