/*
 * Background thread that runs a network check of the map SDK and acts on its result. It tells the
 * main handler about a non-1 status, applies upload settings, starts follow-up tasks for extra
 * items and a dex download, then records the SDK info and turns off low-frame running.
 */
package com.amap.api.mapcore.util;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.amap.api.maps.MapsInitializer;

import org.json.JSONObject;

import unnamed.DensityScale;
import unnamed.SharedPrefsUtil;

public class o00O00O extends Thread {
    private MapDelegate OooO0o;
    private Context OooO0o0;

    public o00O00O(Context context, MapDelegate delegate) {
        this.OooO0o0 = context;
        this.OooO0o = delegate;
    }

    @Override
    public void run() {
        try {
            // With networking disabled nothing runs, so no message, config or SDK info is
            // recorded.
            if (!MapsInitializer.getNetWorkEnable()) {
                return;
            }
            // 创建请求参数
            SdkInfo sdkSelfInfo = new SdkInfo.Builder("3dmap", "5.0.0",
                    DensityScale.sdkTag)
                    .setSdkPackages(new String[]{"com.amap.api.maps", "com.amap.api.mapcore", "com.autonavi.amap.mapcore"})
                    .build();
            String ct = "002;11K;001";
            // The returned result feeds every later step: the handler message, the upload switch,
            // the follow-up task, the config and the dex download.
            o000O00O.OooO00o apontus = o000O00O.a(OooO0o0, o000OO.e(), ct, null);

            // This checks a static status on o000O00O, not the returned object, and then posts
            // message 2 carrying the result's OooO00o when present.
            if (o000O00O.OooO00o != 1) {
                Message obtainMessage = OooO0o.getMainHandler().obtainMessage();
                obtainMessage.what = 2;
                if (apontus.OooO00o != null) {
                    obtainMessage.obj = apontus.OooO00o;
                }
                OooO0o.getMainHandler().sendMessage(obtainMessage);
            }
            if (apontus != null) {
                if (apontus.OooO0Oo != null) {
                    o000OO.e().a(apontus.OooO0Oo.OooO00o);
                }
                if (apontus.OooO0o != null) {
                    new o000OOo0(OooO0o0, "3dmap", apontus.OooO0o.OooO00o, apontus.OooO0o.OooO0O0).a();
                }
            }
            loadConfigData(apontus);
            if (apontus != null) {
                if (apontus.OooO0o0 != null) {
                    if (apontus.OooO0o0 != null) {
                        String dexHash = apontus.OooO0o0.OooO0O0;
                        String dexUrl = apontus.OooO0o0.OooO00o;
                        String fileName = apontus.OooO0o0.OooO0OO;

                        // Only when URL, hash and file name are all non-empty is a DexDownloadItem
                        // built; otherwise o00O0O00 is still run, with a null item.
                        if (!TextUtils.isEmpty(dexHash) && !TextUtils.isEmpty(dexUrl) && !TextUtils.isEmpty(fileName)) {
                            DexDownloadItem dexItem = new DexDownloadItem(dexUrl, dexHash, fileName);
                            new o00O0O00(OooO0o0, dexItem, o000OO.e()).a();
                        } else {
                            new o00O0O00(OooO0o0, null, o000OO.e()).a();
                        }
                    } else {
                        new o00O0O00(OooO0o0, null, o000OO.e()).a();
                    }
                }
            }

            // These steps run after the check and downloads are started, so low-frame mode is
            // turned off only on a run without errors.
            DensityScale.sdkInfo = sdkSelfInfo;
            o00O000o.a(OooO0o0, sdkSelfInfo);
            interrupt();

            OooO0o.setRunLowFrame(false);
        } catch (Throwable e) {
            interrupt();
            o00O000o.b(e, "AMapDelegateImpGLSurfaceView", "mVerfy");
            e.printStackTrace();
        }
    }

    /**
     * Stores the upload switch and a clamped interval under "maploc", and passes a count and
     * server to o0oOO; a null result or JSON ends in the catch.
     */
    private void loadConfigData(o000O00O.OooO00o apontus) {
        try {
            o000O00O.OooO00o.OooO00o_2 uploadConfig = apontus.OooO0Oo;
            if (uploadConfig == null) return;
            boolean enabled = uploadConfig.OooO00o;
            SharedPrefsUtil.putPreference(OooO0o0, "maploc", "ue", enabled);
            JSONObject json = uploadConfig.OooO0O0;

            int i = json.optInt("fn", 1000);
            int interval = json.optInt("mpn", 0);
            String server = json.optString("igu");
            // Clamps to 30..500: a missing "mpn" gives 0 and then 30, and 800 becomes 500.
            if (interval > 500) {
                interval = 500;
            }
            if (interval < 30) {
                interval = 30;
            }
            o0oOO.a(i, o000O00O.a(server, false));
            SharedPrefsUtil.putPreference(OooO0o0, "maploc", "opn", interval);
        } catch (Throwable e) {
            o00O000o.b(e, "AuthUtil", "loadConfigData_uploadException");
        }
    }
}
