// Stand-in for the location SDK's obfuscated signed request base (its callers name it BaseRequest,
// a name the app's update library uses for another class): an HTTP request made for one SDK key,
// whose payload goes out behind a header of version byte, 4-byte length and the payload's MD5.
package com.welbelio;

import android.content.Context;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public abstract class AuthRequestBase extends HttpRequestBase {
    protected final Context context;
    protected final AuthKey authKey;

    public AuthRequestBase(Context context, AuthKey authKey) {
        this.context = context;
        this.authKey = authKey;
    }

    public static byte[] buildHeader(byte[] data) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(data);
            return ByteBuffer.allocate(1 + 4 + md5.length).put((byte) 1).putInt(data.length).put(md5).array();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public abstract byte[] getPayload();

    public abstract boolean isEnabled();

    public abstract String getHost();
}
