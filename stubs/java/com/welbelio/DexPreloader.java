// Stand-in for the location SDK's obfuscated plugin preloader: removes all but the newest copied
// plugin file of the SDK.
package com.welbelio;

import android.content.Context;

public class DexPreloader {
    public static void preload(Context context, AuthKey authKey) {
        FileManager.removeExtraCopies(context, authKey.getApiKey());
    }
}
