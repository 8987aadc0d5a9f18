package com.amap.api.mapcore.util;

import android.content.Context;

import unnamed.MarkerImpl;
import unnamed.Overlay;

/**
 * Stand-in for the map SDK's internal GL overlay layer (part of the map core, not rebuilt): what
 * markers and tile overlays call on the layer that holds them. The map core implements it.
 */
public interface OverlayManager {
    MapDelegate getMap();

    MapDelegate getMapDelegate();

    Context getContext();

    float[] getProjectionMatrix();

    float[] getMvpMatrix();

    void bringToTop(MarkerImpl marker);

    void openInfoWindow(MarkerImpl marker);

    void closeInfoWindow(MarkerImpl marker);

    boolean removeMarker(Overlay overlay);

    void removeOverlay(Object overlay);

    void removeTexture(Integer textureId);

    void deleteTexture(int textureId);

    void sortOverlays();

    void onZIndexChanged();
}
