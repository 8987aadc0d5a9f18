/*
 * Combines the polyline interface with the shared overlay contract, and adds containsPoint for
 * testing a LatLng against the line.
 */
package com.amap.api.mapcore.util;

import android.os.RemoteException;

import com.amap.api.maps.model.LatLng;
import com.autonavi.amap.mapcore.interfaces.IPolyline;

public interface PolylineDelegate extends BaseOverlayDelegate, IPolyline {
    boolean containsPoint(LatLng latLng);

    @Override
    void draw() throws RemoteException;

    @Override
    boolean isDrawn();

    @Override
    boolean isInBounds();
}
