// Stand-in for the map SDK's obfuscated key-authorisation client, as the key check thread calls it.
// The key service is not rebuilt: a() asks OfflineAuth, which always refuses, so the state is not 1
// and the answer carries no config parts; a(String, boolean) gives the upload URL as configured.
package com.amap.api.mapcore.util;

import android.content.Context;

import org.json.JSONObject;

import java.util.Map;

public class o000O00O {
    /** Authorisation state: 1 when the key was accepted. */
    public static volatile int OooO00o = -1;

    /** The key service's answer. */
    public static class OooO00o {
        /** Message for the map's main handler. */
        public Object OooO00o;
        /** Location-upload switch and its settings. */
        public OooO00o_2 OooO0Oo;
        /** SDK update: two values handed to o000OOo0. */
        public Pair OooO0o;
        /** Dex plugin: URL, hash and file name. */
        public Dex OooO0o0;

        public static class OooO00o_2 {
            public boolean OooO00o;
            public JSONObject OooO0O0;
        }

        public static class Pair {
            public String OooO00o;
            public String OooO0O0;
        }

        public static class Dex {
            public String OooO00o;
            public String OooO0O0;
            public String OooO0OO;
        }
    }

    public static OooO00o a(Context context, o000OO sdk, String type, Map<String, String> extra) {
        OooO00o = OfflineAuth.authorize(context, type) ? 1 : 0;
        return new OooO00o();
    }

    public static String a(String url, boolean https) {
        return url;
    }
}
