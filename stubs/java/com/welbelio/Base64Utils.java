// Stand-in for the location SDK's obfuscated Base64 helper (members its callers use).
package com.welbelio;

import android.util.Base64;

public class Base64Utils {
    public static byte[] decode(String encoded) {
        return Base64.decode(encoded, Base64.DEFAULT);
    }
}
