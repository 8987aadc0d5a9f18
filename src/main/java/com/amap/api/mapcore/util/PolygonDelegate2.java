/*
 * Combines the polygon interface with the shared overlay contract for drawing, bounds testing and
 * drawn state.
 */
package com.amap.api.mapcore.util;

import android.os.RemoteException;

import com.autonavi.amap.mapcore.interfaces.IPolygon;

public interface PolygonDelegate2 extends BaseOverlayDelegate, IPolygon {
    @Override
    void draw() throws RemoteException;

    @Override
    boolean isInBounds();

    @Override
    boolean isDrawn();
}
