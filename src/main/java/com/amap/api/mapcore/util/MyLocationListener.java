/*
 * Receives location fixes from a LocationSource and always stores the latest one in the
 * package-visible location field. It forwards the fix to the MapDelegate only while that delegate
 * reports my-location as enabled.
 */
package com.amap.api.mapcore.util;

import android.location.Location;

import com.amap.api.maps.LocationSource;

class MyLocationListener implements LocationSource.OnLocationChangedListener {
    private MapDelegate overlay;
    Location location;

    MyLocationListener(MapDelegate mylocationoverlay) {
        this.overlay = mylocationoverlay;
    }

    @Override
    public void onLocationChanged(Location location) {
        this.location = location;
        // Any Throwable from the delegate is logged and printed here, so it does not escape the
        // location callback.
        try {
            if (this.overlay.isMyLocationEnabled()) {
                this.overlay.setLocation(location);
            }
        } catch (Throwable e) {
            ErrorLogger.logError(e, "AMapOnLocationChangedListener", "onLocationChanged");
            e.printStackTrace();
        }
    }
}
