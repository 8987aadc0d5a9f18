package com.amap.api.mapcore.util;

import android.os.RemoteException;
import android.view.MotionEvent;

import com.autonavi.amap.mapcore.interfaces.IOverlay;

import unnamed.MarkerImpl;

/**
 * Stand-in for the map SDK's internal info-window overlay interface: what the map core calls on
 * the popup that shows a marker's info window.
 */
public interface OverlayDelegate extends IOverlay {
    boolean isTouchInside(MotionEvent motionEvent);

    void refresh() throws RemoteException;

    boolean isSelected();

    boolean isInfoWindowShown();

    void updateLayout();

    void showInfoWindow(MarkerImpl marker) throws RemoteException;

    void hideInfoWindow();
}
