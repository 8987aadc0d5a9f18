// Stand-in for the map SDK's obfuscated proxy lookup: no proxy is configured here.
package com.amap.api.mapcore.util;

import android.content.Context;

import java.net.Proxy;

public class NetworkProxyHelper {
    public static Proxy getProxy(Context context) {
        return null;
    }
}
