package com.amap.api.mapcore.util;

import android.os.RemoteException;

/**
 * Stand-in for an obfuscated map SDK overlay delegate base (members o00O0O overrides).
 */
public interface o0ooOOo {
    boolean a();

    void c() throws RemoteException;

    boolean d();
}
