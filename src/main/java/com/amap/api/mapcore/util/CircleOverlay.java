/*
 * Joins the base overlay delegate with the circle interface, redeclaring isActive, isVisible and
 * remove, which may throw RemoteException.
 */
package com.amap.api.mapcore.util;

import android.os.RemoteException;

import com.autonavi.amap.mapcore.interfaces.ICircle;

public interface CircleOverlay extends BaseOverlayDelegate, ICircle{

    @Override
    boolean isActive() ;
    @Override
    boolean isVisible() ;
    @Override
    void remove() throws RemoteException;
}
