/*
 * Stores the parts of an authenticated request in package-visible fields and returns them through
 * the getters that AuthRequestBase overrides. buildPayload is the only method with logic: it puts
 * a header computed from the given bytes in front of those bytes, and getPayload returns the
 * result.
 */
package com.welbelio;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;


public final class ApiRequest extends AuthRequestBase {
    /**
     * These fields have no setters here, so code in the same package assigns them directly before
     * the getters are read.
     */
    Map<String, String> headers = null;
    String url = "";
    byte[] body = null;
    byte[] payload = null;
    boolean enabled = false;
    String host = null;
    Map<String, String> params = null;

    public ApiRequest(Context context, AuthKey authKey) {
        super(context, authKey);
    }

    @Override
    public final Map<String, String> getHeaders() {
        return this.headers;
    }

    @Override
    public final byte[] getBody() {
        return this.body;
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    public final void buildPayload(byte[] data) {
        // Declared outside the try so that the finally block can close it.
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            // With null data nothing is written, so payload becomes an empty array, not null.
            if (data != null) {
                // Header derived from the data goes in front of the data itself
                byte[] header = AuthRequestBase.buildHeader(data);
                try {
                    byteArrayOutputStream.write(header);
                    byteArrayOutputStream.write(data);
                } catch (IOException ignored) {
                }
            }
            // For 10 bytes of data and an h-byte header, payload is h+10 bytes with the header
            // first.
            this.payload = byteArrayOutputStream.toByteArray();
        } catch (Throwable th) {
            th.printStackTrace();
        } finally {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final byte[] getPayload() {
        return this.payload;
    }

    @Override
    public final Map<String, String> getParams() {
        return this.params;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final String getHost() {
        return this.host;
    }
}
