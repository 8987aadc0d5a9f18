package com.amap.api.mapcore.util;

import android.os.RemoteException;

/**
 * Stand-in for the map SDK's internal overlay delegate interface (the part every GL overlay gives
 * the render loop): draw, whether the last draw finished, whether it lies in the visible area.
 */
public interface BaseOverlayDelegate {
    void draw() throws RemoteException;

    boolean isDrawn();

    default boolean isInBounds() {
        return true;
    }

    default boolean isActive() {
        return true;
    }

    boolean isVisible() throws RemoteException;

    void remove() throws RemoteException;
}
