/*
 * Stand-in for Alipay's PayTask (billing is not rebuilt; the served SDK calls Alipay's own servers).
 * It answers unpaid ("4000"). Only a test's own call to setPaid(true) makes it pay: it then sends
 * the order's notification (out_trade_no from biz_content, trade_status=TRADE_SUCCESS) to the
 * notify_url in the order info, as Alipay tells the merchant's server, and answers "9000".
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PayTask {
    private static volatile boolean paid;

    public PayTask(Activity activity) {
    }

    /** For tests only: whether later payments go through. */
    public static void setPaid(boolean value) {
        paid = value;
    }

    /**
     * The activity and showLoading are ignored and no Alipay screen appears, whereas the real
     * payV2 opens Alipay's payment page and returns once the user has finished there.
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "支付未完成");
        result.put("result", "");
        if (paid && notifyPaid(orderInfo)) {
            result.put("resultStatus", "9000");
            result.put("memo", "");
        }
        return result;
    }

    private static boolean notifyPaid(String orderInfo) {
        Matcher url = Pattern.compile("notify_url=([^&]*)").matcher(orderInfo);
        Matcher trade = Pattern.compile("out_trade_no\\\\?\"\\s*:\\s*\\\\?\"([^\"\\\\]*)").matcher(orderInfo);
        if (!url.find() || !trade.find()) {
            return false;
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url.group(1)).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(("out_trade_no=" + URLEncoder.encode(trade.group(1), "UTF-8") + "&trade_status=TRADE_SUCCESS")
                        .getBytes(StandardCharsets.UTF_8));
            }
            return c.getResponseCode() == 200;
        } catch (Exception e) {
            return false;
        }
    }
}
