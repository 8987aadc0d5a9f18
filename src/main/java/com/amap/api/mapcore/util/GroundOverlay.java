/*
 * Joins the base overlay delegate with the ground overlay interface, redeclaring isActive,
 * isVisible and remove, which may throw RemoteException.
 */
package com.amap.api.mapcore.util;

import android.os.RemoteException;

import com.autonavi.amap.mapcore.interfaces.IGroundOverlay;

public interface GroundOverlay extends BaseOverlayDelegate, IGroundOverlay{

    @Override
    boolean isActive() ;
    @Override
    boolean isVisible() ;
    @Override
    void remove() throws RemoteException;
}
