package com.amap.api.mapcore.util;

import android.os.RemoteException;

/**
 * Stand-in for the map SDK's internal overlay delegate interface (the part every GL overlay gives
 * the render loop): draw, whether the last draw finished, whether it lies in the visible area.
 */
public interface BaseOverlayDelegate {
    /** Overlays drawn by the GL loop override draw and isDrawn; others (the popup) draw nothing. */
    default void draw() throws RemoteException {
    }

    default boolean isDrawn() {
        return false;
    }

    default boolean isInBounds() {
        return true;
    }

    default boolean isActive() {
        return true;
    }

    boolean isVisible() throws RemoteException;

    void remove() throws RemoteException;
}
