/*
 * Combines o0ooOOo with IArc, redeclaring a, c and d, where c may throw RemoteException.
 */
package com.amap.api.mapcore.util;

import android.os.RemoteException;

import com.autonavi.amap.mapcore.interfaces.IArc;

public interface o00O0O extends o0ooOOo, IArc {
    @Override
    public boolean a();

    @Override
    public void c() throws RemoteException;

    @Override
    public boolean d();
}
