// Stand-in for the location SDK's plugin (dynamic dex) class loader, which is not rebuilt: it
// opens no dex, so every class comes from the app's own loader.
package com.welbelio;

import android.content.Context;

class DexLoader extends BaseDexClassLoader {
    DexLoader(Context context, AuthKey authKey) {
        super(context, authKey);
    }
}
