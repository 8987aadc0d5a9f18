/*
 * Implements the public projection interface on top of MapDelegate. Most methods check their
 * input, ask the delegate to convert between latitude/longitude, integer map coordinates, GL float
 * coordinates and screen pixels, and wrap the result in a platform or API value type. The
 * converters return null for null input instead of throwing.
 */
package com.amap.api.mapcore.util;

import android.graphics.Point;
import android.graphics.PointF;
import android.os.RemoteException;

import com.amap.api.maps.model.AMapCameraInfo;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.TileProjection;
import com.amap.api.maps.model.VisibleRegion;
import com.autonavi.amap.mapcore.DPoint;
import com.autonavi.amap.mapcore.FPoint;
import com.autonavi.amap.mapcore.IPoint;

import com.autonavi.amap.mapcore.interfaces.IProjection;

class ProjectionDelegateImp implements IProjection {
    private MapDelegate mapDelegate;

    public ProjectionDelegateImp(MapDelegate mapDelegate) {
        this.mapDelegate = mapDelegate;
    }

    @Override
    public TileProjection fromBoundsToTile(LatLngBounds bounds, int level, int z) throws RemoteException {
        // Out-of-range levels (outside 0..20), a non-positive tile size z, or null bounds all give
        // null.
        if (bounds == null || level < 0 || level > 20 || z <= 0) {
            return null;
        } else {
            IPoint southTmp = new IPoint();
            IPoint northTmp = new IPoint();
            mapDelegate.latLonToIPoint(bounds.southwest.latitude, bounds.southwest.longitude, southTmp);
            mapDelegate.latLonToIPoint(bounds.northeast.latitude, bounds.northeast.longitude, northTmp);
            // Shifting right by (20-level) scales the integer coordinates down to the requested
            // level, and dividing by z gives tile indices. X runs from south-west to north-east,
            // while y's smaller index comes from the north edge because map y grows southward.
            int tileX = (southTmp.x >> (20 - level)) / z;
            int tileSumY = (southTmp.y >> (20 - level)) / z;
            int tileSumX = (northTmp.x >> (20 - level)) / z;
            int tileY = (northTmp.y >> (20 - level)) / z;

            // The first two values are the pixel offsets inside the starting tile. Example at
            // level 18 with z=256 and south x=1,000,000: tileX = 250000/256 = 976, and the offset
            // is (1,000,000 - 976·4·256)>>2 = 576>>2 = 144.
            return new TileProjection(
                    (southTmp.x - tileX * (1 << (20 - level)) * z) >> (20 - level),
                    (northTmp.y - tileY * (1 << (20 - level)) * z) >> (20 - level),
                    tileX, tileSumX, tileY, tileSumY
            );
        }
    }

    @Override
    public LatLng fromScreenLocation(Point point) throws RemoteException {
        if (point == null) {
            return null;
        }
        DPoint geoPosition = new DPoint();
        mapDelegate.screenToDPoint(point.x, point.y, geoPosition);

        // The DPoint holds longitude in x and latitude in y, so the two are swapped here.
        return new LatLng(geoPosition.y, geoPosition.x);
    }

    @Override
    public AMapCameraInfo getCameraInfo() {
        return mapDelegate.getCamerInfo();
    }

    @Override
    public LatLngBounds getMapBounds(LatLng latLng, float zoom) throws RemoteException {
        if (mapDelegate != null && latLng != null) {
            // Passes 0 for the two trailing arguments. A null delegate or centre gives null.
            return mapDelegate.getLatLngBounds(latLng, zoom, 0.0f, 0.0f);
        } else {
            return null;
        }
    }

    @Override
    public VisibleRegion getVisibleRegion() throws RemoteException {
        int width = mapDelegate.getMapWidth();
        int height = mapDelegate.getMapHeight();
        // All four screen corners are converted and included, so the bounds enclose the whole view
        // even when it is rotated. fromScreenLocation never returns null here, because each point
        // is non-null.
        LatLng topLeft = fromScreenLocation(new Point(0, 0));
        LatLng topRight = fromScreenLocation(new Point(width, 0));
        LatLng bottomLeft = fromScreenLocation(new Point(0, height));
        LatLng bottomRight = fromScreenLocation(new Point(width, height));
        LatLngBounds bounds = LatLngBounds.builder()
                                          .include(bottomLeft)
                                          .include(bottomRight)
                                          .include(topLeft)
                                          .include(topRight)
                                          .build();
        return new VisibleRegion(bottomLeft, bottomRight, topLeft, topRight, bounds);
    }

    @Override
    public float toMapLenWithWin(int screenLength) {
        // Non-positive lengths return 0 without asking the delegate.
        if (screenLength <= 0) {
            return 0.0F;
        }
        return mapDelegate.getAlphaAt(screenLength);
    }

    @Override
    public PointF toMapLocation(LatLng latLng) throws RemoteException {
        if (latLng == null) {
            return null;
        }

        FPoint fPoint = new FPoint();
        mapDelegate.latLonToFPoint(latLng.latitude, latLng.longitude, fPoint);

        return new PointF(fPoint.x, fPoint.y);
    }

    @Override
    public Point toScreenLocation(LatLng latLng) throws RemoteException {
        if (latLng == null) {
            return null;
        }

        IPoint iPoint = new IPoint();
        mapDelegate.latLonToScreen(latLng.latitude, latLng.longitude, iPoint);

        return new Point(iPoint.x, iPoint.y);
    }
}
