package com.amap.api.mapcore.util;

import android.os.RemoteException;

import com.autonavi.amap.mapcore.interfaces.IArc;

/**
 * Stand-in for the map SDK's internal arc delegate interface: IArc plus the render-loop calls.
 */
public interface ArcController extends IArc {
    void release() throws RemoteException;

    boolean isReady();

    boolean isBusy();
}
