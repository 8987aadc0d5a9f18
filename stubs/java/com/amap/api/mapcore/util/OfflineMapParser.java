// Stand-in for the map SDK's obfuscated offline city-list parser. initJson keeps the list in the
// app's files; parse reads result.offlinemap_with_province_vfour.provinces
// [{name, code, url, version, size}] into provinces.
package com.amap.api.mapcore.util;

import android.content.Context;

import com.amap.api.maps.offlinemap.OfflineMapProvince;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class OfflineMapParser {
    public static void initJson(String json, Context context) throws IOException {
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), "offline_city_list.json"))) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
    }

    public static List<OfflineMapProvince> parse(JSONObject obj, Context context) throws JSONException {
        JSONArray array = obj.getJSONObject("result").getJSONObject("offlinemap_with_province_vfour")
                .getJSONArray("provinces");
        List<OfflineMapProvince> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject p = array.getJSONObject(i);
            OfflineMapProvince province = new OfflineMapProvince();
            province.setProvinceName(p.optString("name"));
            province.setProvinceCode(p.optString("code"));
            province.setUrl(p.optString("url"));
            province.setVersion(p.optString("version"));
            province.setSize(p.optLong("size"));
            list.add(province);
        }
        return list;
    }
}
