/*
 * Wraps zip bytes as an HTTP request whose body is a private copy of those bytes, with headers
 * from the body's length and a URL carrying the label and a Base64 token.
 */
package com.welbelio;

import java.util.HashMap;
import java.util.Map;

import unnamed.UploadConstants;

public final class ZipUploadRequest extends HttpRequestBase {
    private byte[] data;
    /**
     * Fills the second URL format slot; the one-argument constructor keeps "1".
     */
    private String label = "1";

    public ZipUploadRequest(byte[] data) {
        // Cloning keeps later changes to the caller's array out of the body.
        this.data = (byte[]) data.clone();
    }

    public ZipUploadRequest(byte[] data, String str) {
        this.data = (byte[]) data.clone();
        this.label = str;
    }

    @Override
    public final Map<String, String> getHeaders() {
        Map<String, String> hashMap = new HashMap();
        hashMap.put("Content-Type", "application/zip");
        hashMap.put("Content-Length", String.valueOf(this.data.length));
        return hashMap;
    }

    @Override
    public final String getUrl() {
        // Token: the first 50 bytes of the body followed by the encoded seed
        byte[] seedBytes = ByteEncoder.toBytes(UploadConstants.SEED);
        byte[] buffer = new byte[(seedBytes.length + 50)];
        // Needs at least 50 bytes of data, or arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(this.data, 0, buffer, 0, 50);
        System.arraycopy(seedBytes, 0, buffer, 50, seedBytes.length);
        return String.format(UploadConstants.URL_FORMAT, new Object[]{"1", this.label, "1", "open", Base64Encoder.encode(buffer)});
    }

    @Override
    public final Map<String, String> getParams() {
        // Returns null rather than an empty map.
        return null;
    }

    @Override
    public final byte[] getBody() {
        return this.data;
    }
}
