/*
 * Sends a CheckRequest over HTTP and returns the response body as text, either as a GET with no
 * body or as a POST with form-encoded params. All instances share one OkHttpClient built with the
 * socket factory from SslUtils.
 */
package com.qk.bsl.utils.update;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import unnamed.BaseRequest;
import unnamed.CheckRequest;
import unnamed.SslUtils;

public class HttpTextRequest extends BaseRequest {
    private static OkHttpClient httpClient;

    static {
        SslUtils.SslConfig sslConfig = SslUtils.getSslSocketFactory();
        httpClient = new OkHttpClient.Builder()
                .sslSocketFactory(sslConfig.socketFactory, sslConfig.trustManager)
                .build();
    }

    @Override
    protected String sendRequest(CheckRequest request) throws Exception {
        Request.Builder builder = new Request.Builder().url(request.getUrl());
        // Any other method, including null, is sent as POST.
        if ("GET".equalsIgnoreCase(request.getMethod())) {
            builder.method("GET", null);
        } else {
            FormBody.Builder formBuilder = new FormBody.Builder();
            Map<String, String> params = request.getParams();
            if (params == null) {
                params = new HashMap();
            }
            for (String key : params.keySet()) {
                formBuilder.add(key, params.get(key));
            }
            builder.method("POST", formBuilder.build());
        }
        Request httpRequest = builder.build();
        // The call blocks until the whole body is read, and the body is returned whatever the
        // status code.
        return httpClient.newCall(httpRequest).execute().body().string();
    }

}
