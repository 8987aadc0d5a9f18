// Stand-in for the location SDK's obfuscated cloud-config request. The SDK's config host is not
// used: the URL comes from the system property "sdk.config.url" (default this machine), read on
// each call. The answer is a JSON object with one entry per section of ConfigResult.
package com.welbelio;

import android.content.Context;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class ConfigParser {

    public static final class ConfigResult {
        public static final class PluginConfig {
            public boolean enable;
            public String packageName;
            public String className;
            public String checksum;
        }

        public static final class SdkUpdateConfig {
            public String packageName;
            public String className;
            public String checksum;
        }

        public static final class GroupConfig {
            public String url;
            public String md5;
        }

        public static final class UploadConfig {
            public boolean enable;
            public JSONObject json;
        }

        public int offlineLimit = -1;
        public JSONObject callJson;
        public JSONObject pushJson;
        public JSONObject openAmapJson;
        public JSONObject locateJson;
        public JSONObject ngpsJson;
        public JSONObject cacheJson;
        public JSONObject otherJson;
        public JSONObject gpsGeoJson;
        public JSONObject intervalJson;
        public SdkUpdateConfig sdkUpdateConfig;
        public GroupConfig groupConfig;
        public UploadConfig uploadConfig;
        public PluginConfig collectionConfig;
        public PluginConfig dnsConfig;
        public PluginConfig offlineConfig;
    }

    /** "1" or "true" is true, "0" or "false" false, anything else the default. */
    public static boolean parseBoolean(String value, boolean def) {
        if ("1".equals(value) || "true".equalsIgnoreCase(value)) {
            return true;
        }
        if ("0".equals(value) || "false".equalsIgnoreCase(value)) {
            return false;
        }
        return def;
    }

    public static ConfigResult fetchConfig(Context context, AuthKey key, String signature) throws Exception {
        String url = System.getProperty("sdk.config.url", "http://127.0.0.1:8099/config");
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(20000);
            conn.setReadTimeout(20000);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            String body = "key=" + URLEncoder.encode(key.getApiKey(), "UTF-8")
                    + "&product=" + URLEncoder.encode(key.getName(), "UTF-8")
                    + "&sign=" + URLEncoder.encode(signature, "UTF-8")
                    + "&pkg=" + URLEncoder.encode(context.getPackageName(), "UTF-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] b = new byte[4096];
                int n;
                while ((n = in.read(b)) != -1) {
                    buf.write(b, 0, n);
                }
            }
            return parse(new JSONObject(buf.toString("UTF-8")));
        } finally {
            conn.disconnect();
        }
    }

    static ConfigResult parse(JSONObject root) {
        ConfigResult r = new ConfigResult();
        r.offlineLimit = root.optInt("offlineLimit", -1);
        r.callJson = root.optJSONObject("call");
        r.pushJson = root.optJSONObject("push");
        r.openAmapJson = root.optJSONObject("open");
        r.locateJson = root.optJSONObject("locate");
        r.ngpsJson = root.optJSONObject("ngps");
        r.cacheJson = root.optJSONObject("cache");
        r.otherJson = root.optJSONObject("other");
        r.gpsGeoJson = root.optJSONObject("gpsGeo");
        r.intervalJson = root.optJSONObject("interval");
        JSONObject o = root.optJSONObject("sdkUpdate");
        if (o != null) {
            r.sdkUpdateConfig = new ConfigResult.SdkUpdateConfig();
            r.sdkUpdateConfig.packageName = o.optString("pn");
            r.sdkUpdateConfig.className = o.optString("cn");
            r.sdkUpdateConfig.checksum = o.optString("sha1");
        }
        o = root.optJSONObject("group");
        if (o != null) {
            r.groupConfig = new ConfigResult.GroupConfig();
            r.groupConfig.url = o.optString("url");
            r.groupConfig.md5 = o.optString("md5");
        }
        o = root.optJSONObject("upload");
        if (o != null) {
            r.uploadConfig = new ConfigResult.UploadConfig();
            r.uploadConfig.enable = parseBoolean(o.optString("able"), true);
            r.uploadConfig.json = o.optJSONObject("json");
        }
        r.collectionConfig = plugin(root.optJSONObject("collection"));
        r.dnsConfig = plugin(root.optJSONObject("dns"));
        r.offlineConfig = plugin(root.optJSONObject("offline"));
        return r;
    }

    private static ConfigResult.PluginConfig plugin(JSONObject o) {
        if (o == null) {
            return null;
        }
        ConfigResult.PluginConfig p = new ConfigResult.PluginConfig();
        p.enable = parseBoolean(o.optString("able"), false);
        p.packageName = o.optString("pn");
        p.className = o.optString("cn");
        p.checksum = o.optString("sha1");
        return p;
    }
}
