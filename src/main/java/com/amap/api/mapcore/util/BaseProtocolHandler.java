/*
 * Base for loaders that request JSON through NetworkClient with up to maxRetries attempts (3 by
 * default), then turn the reply into a result via the buildJson and parseJson hooks. load() skips
 * the request and returns null when data is null.
 */
package com.amap.api.mapcore.util;

import android.content.Context;

import com.amap.api.maps.AMapException;

import java.util.Map;

import org.json.JSONObject;

public abstract class BaseProtocolHandler<T, V> {
    protected int maxRetries = 3;
    protected Context context;
    protected T data;

    public BaseProtocolHandler(final Context context, final T data) {
        setup(context, data);
    }

    private void setup(final Context context, final T data) {
        this.context = context;
        this.data = data;
    }

    protected V fetchData() throws AMapException {
        V result = null;
        V dataV = null;
        int retryCount = 0;
        NetworkClient.JsonPayload jPayload = null;
        while (retryCount < maxRetries) {
            try {
                jPayload = NetworkClient.requestJson(context, BitmapUtil.getRequestConfig(), getRequestUrl(), getParams());
                JSONObject jsonObject = buildJson(jPayload);
                dataV = parseJson(jsonObject);
                // Ends the loop once an attempt parses without throwing.
                retryCount = maxRetries;
            } catch (final Throwable e) {
                ErrorLogger.logException(e, "ProtocalHandler", "getDataMayThrow AMapException");
                e.printStackTrace();
                // Each failure is logged. After the last one, AMapException is thrown only if a
                // payload with a message exists; otherwise fetchData returns null.
                retryCount++;
                if (retryCount >= maxRetries) {
                    if (jPayload != null && jPayload.message != null) {
                        throw new AMapException(jPayload.message);
                    }
                }
            }
            result = dataV;
        }
        return result;
    }

    public V load() throws AMapException {
        if (data != null) {
            return fetchData();
        } else {
            return null;
        }
    }

    protected abstract String getRequestUrl();

    protected abstract JSONObject buildJson(NetworkClient.JsonPayload jPayload);

    protected abstract V parseJson(JSONObject jsonObject) throws AMapException;

    protected abstract Map<String, String> getParams();
}
