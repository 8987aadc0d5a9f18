/*
 * Joins the base overlay delegate with the navigation arrow interface, redeclaring isVisible,
 * remove, which may throw RemoteException, and isActive.
 */
package com.amap.api.mapcore.util;

import android.os.RemoteException;

import com.autonavi.amap.mapcore.interfaces.INavigateArrow;

public interface NavigateArrowOverlay extends BaseOverlayDelegate, INavigateArrow{

    @Override
    boolean isVisible();
    @Override
    void remove() throws RemoteException;
    @Override
    boolean isActive();
}
