/*
 * Protocol handler for request "013" that sends the inherited data field as "mapver" and parses
 * the response into a list of OfflineMapProvince. buildJson makes sure the payload's json carries
 * a "result" key, and parseProvinces then passes it to OfflineMapParser. setContext must be called
 * before parsing, because without a context parsing is skipped and null is returned.
 */
package com.amap.api.mapcore.util;

import android.content.Context;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.offlinemap.OfflineMapProvince;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 下载离线城市列表处理类
 */
public class OfflineUpdateCityHandler extends BaseProtocolHandler<String, Object> {
    /**
     * Context handed to OfflineMapParser; it stays null until setContext is called.
     */
    private Context context2;

    public OfflineUpdateCityHandler(Context context, String mapVer) {
        super(context, mapVer);
    }

    @Override
    protected String getRequestUrl() {
        return "013";
    }

    @Override
    protected JSONObject buildJson(NetworkClient.JsonPayload payload) {
        JSONObject obj = payload.json;
        // A payload without "result" is wrapped as {"result":{"offlinemap_with_province_vfour":
        // payload}}.
        if (obj.has("result")) {
            return obj;
        } else {
            JSONObject result = new JSONObject();
            try {
                result.put("result", new JSONObject().put("offlinemap_with_province_vfour", obj));
                return result;
            } catch (JSONException e) {
                e.printStackTrace();
                return obj;
            }
        }
    }

    @Override
    protected Object parseJson(JSONObject obj) throws AMapException {
        return parseProvinces(obj);
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("mapver", data);
        return params;
    }

    /**
     * 解析下载省份列表
     */
    protected List<OfflineMapProvince> parseProvinces(JSONObject obj) throws AMapException {
        try {
            // initJson and parse run in separate try blocks, so a failure in initJson does not
            // stop parsing.
            if (context2 != null) {
                OfflineMapParser.initJson(obj.toString(), context2);
            }
        } catch (Throwable e) {
            ErrorLogger.logError(e, "OfflineUpdateCityHandler", "loadData jsonInit");
            e.printStackTrace();
        }
        List<OfflineMapProvince> provinces = null;
        try {
            if (context2 != null) {
                provinces = OfflineMapParser.parse(obj, context2);
            }
        } catch (JSONException e) {
            ErrorLogger.logError(e, "OfflineUpdateCityHandler", "loadData parseJson");
            e.printStackTrace();
        }

        return provinces;
    }

    public void setContext(Context context) {
        this.context2 = context;
    }
}
