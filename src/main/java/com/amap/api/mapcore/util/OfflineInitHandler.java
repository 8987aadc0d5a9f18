/*
 * Protocol handler for request "014" that sends the inherited data field as the "mapver" parameter
 * and turns the response into an OfflineUpdateInfo. It takes the altJson part of the payload and
 * reads its update flag and version string.
 */
package com.amap.api.mapcore.util;

import android.content.Context;

import com.amap.api.maps.AMapException;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.OfflineUpdateInfo;

public class OfflineInitHandler extends BaseProtocolHandler<String, Object> {
    public OfflineInitHandler(Context context, String mapVer) {
        super(context, mapVer);
    }

    @Override
    protected String getRequestUrl() {
        return "014";
    }

    @Override
    protected JSONObject buildJson(NetworkClient.JsonPayload payload) {
        // Parses the payload's altJson rather than its main json.
        return payload.altJson;
    }

    @Override
    protected Object parseJson(JSONObject obj) throws AMapException {
        return parseUpdateInfo(obj);
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("mapver", data);
        return params;
    }

    /**
     * 解析线上矢量地图版本数据
     */
    protected OfflineUpdateInfo parseUpdateInfo(JSONObject obj) throws AMapException {
        OfflineUpdateInfo updateInfo = new OfflineUpdateInfo();
        try {
            String update = obj.optString("update", "");
            // Only "0" or "1" sets the flag; any other or missing value leaves the
            // OfflineUpdateInfo default as it is.
            if (update.equals("0"))
                updateInfo.setUpdate(false);
            else if (update.equals("1"))
                updateInfo.setUpdate(true);

            String version = obj.optString("version", "");
            updateInfo.setVersion(version);
        } catch (Throwable e) {
            ErrorLogger.logError(e, "OfflineInitHandler", "loadData parseJson");
        }

        return updateInfo;
    }
}
