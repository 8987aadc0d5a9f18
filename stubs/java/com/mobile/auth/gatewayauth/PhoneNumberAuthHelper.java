/*
 * Stand-in for the one-tap sign-in SDK (sign-in services are not rebuilt). In place of the
 * carrier, it asks the stand-in server (system property bsl.server) for a one-use token for this
 * device's number, given by the system property bsl.auth.phone; with no number it fails, as a
 * device without a SIM does. The answer comes on the main thread.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class PhoneNumberAuthHelper {
    private final TokenResultListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(listener);
    }

    public void getLoginToken(Context context, int timeoutMillis) {
        String phone = System.getProperty("bsl.auth.phone");
        if (phone == null || phone.isEmpty()) {
            listener.onTokenFailed("未获取到本机号码");
            return;
        }
        new Thread(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("bsl.server") + "/auth/token").openConnection();
                c.setConnectTimeout(timeoutMillis);
                c.setReadTimeout(timeoutMillis);
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(("phone=" + URLEncoder.encode(phone, "UTF-8")).getBytes(StandardCharsets.UTF_8));
                }
                String body;
                try (InputStream in = c.getInputStream()) {
                    body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                JsonObject reply = JsonParser.parseString(body).getAsJsonObject();
                if (reply.get("code").getAsInt() == 10001) {
                    String token = reply.get("data").getAsString();
                    // The bare token and message are handed on, unlike the one-tap sign-in SDK,
                    // whose listener gets a JSON result string in both onTokenSuccess and
                    // onTokenFailed that callers parse.
                    main.post(() -> listener.onTokenSuccess(token));
                } else {
                    String message = reply.get("message").getAsString();
                    main.post(() -> listener.onTokenFailed(message));
                }
            } catch (Exception e) {
                main.post(() -> listener.onTokenFailed(String.valueOf(e)));
            }
        }).start();
    }
}
