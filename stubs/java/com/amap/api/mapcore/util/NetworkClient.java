// Stand-in for the map SDK's obfuscated JSON protocol client: POSTs form parameters to
// base + "/" + code and parses the JSON answer. json is the whole answer, altJson its "result"
// object (or the whole answer), message its "info" text.
package com.amap.api.mapcore.util;

import android.content.Context;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;

public class NetworkClient {
    public static class JsonPayload {
        public JSONObject json;
        public JSONObject altJson;
        public String message;
    }

    public static JsonPayload requestJson(Context context, final String baseUrl, final String code,
                                          final Map<String, String> params) throws Exception {
        BaseHttpRequest request = new BaseHttpRequest() {
            @Override
            public String getBaseUrl() {
                return baseUrl + "/" + code;
            }

            @Override
            public Map<String, String> getParams() {
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                return null;
            }
        };
        byte[] bytes = HttpTransport.create(false).postRequest(request);
        JsonPayload payload = new JsonPayload();
        payload.json = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
        JSONObject result = payload.json.optJSONObject("result");
        payload.altJson = result != null ? result : payload.json;
        payload.message = payload.json.has("info") ? payload.json.optString("info") : null;
        return payload;
    }
}
