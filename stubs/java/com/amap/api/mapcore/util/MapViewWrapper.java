package com.amap.api.mapcore.util;

import android.view.View;

/**
 * Stand-in for the map SDK's internal wrapper around one map view.
 */
public class MapViewWrapper {
    private final View mapView;

    public MapViewWrapper(View mapView) {
        this.mapView = mapView;
    }

    public View getMapView() {
        return mapView;
    }
}
