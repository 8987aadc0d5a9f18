/*
 * Draws a circle overlay of a given center and radius in meters by building a triangle-fan vertex
 * buffer and handing it to CircleRenderer. Setters store state and call setRunLowFrame(false) on
 * the owning MapDelegate; center and radius changes also reset the vertex count. Each draw call
 * regenerates all vertices from the cached geo center point, so setCenter must run before anything
 * is drawn. The id is fetched lazily from the layer's cache key and reused for removal and remote
 * equality.
 */
package com.amap.api.mapcore.util;

import android.graphics.Color;
import android.os.RemoteException;
import android.util.Log;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BaseHoleOptions;
import com.amap.api.maps.model.LatLng;
import com.autonavi.ae.gmap.GLMapState;
import com.autonavi.amap.mapcore.FPoint;
import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.amap.mapcore.interfaces.IOverlay;

import java.nio.FloatBuffer;
import java.util.List;

import unnamed.CircleRenderer;

public class CircleDelegateImp implements CircleOverlay {
    private String id;
    private LatLng center = null;
    private double radius = 0;
    private float strokeWidth = 10;
    private int strokeColor = Color.BLACK;
    private int fillColor = 0;
    private MapDelegate overlayLayer;
    private float zIndex = 0;
    private List<BaseHoleOptions> holeOptions;
    private boolean visible = true;
    private int pointCount = 0;
    private FloatBuffer vertexBuffer;
    private boolean drawn = false;
    /**
     * Center converted to geo coordinates by setCenter; buildCircleVertices offsets from it.
     */
    private IPoint centerPoint = new IPoint();
    private static float earthCircumference = 40075016.0f;
    private static int tileSize = 256;
    private static int zoomShift = 20;
    public CircleDelegateImp(MapDelegate overlayManager) {
        this.overlayLayer = overlayManager;
        try {
            id = getId();
        } catch (RemoteException e) {
            ErrorLogger.reportError(e, "CircleDelegateImp", "create");
            e.printStackTrace();
        }
    }

    /**
     * World width 40075016 m over 256 << 20 = 268435456 geo units, scaled by cos(latitude); at the
     * equator about 0.149 m per unit, at 60 degrees about 0.075.
     */
    private float metersPerPixel(double lat) {
        return (float) (earthCircumference * Math.cos((lat * Math.PI) / 180) / (tileSize << zoomShift));
    }

    /**
     * Reciprocal of metersPerPixel, so a 100 m radius at the equator spans about 670 geo units.
     */
    private double pixelsPerMeter(double lat) {
        return 1 / metersPerPixel(lat);
    }

    /**
     * Drops the count so draw cannot render a stale buffer until vertices are rebuilt.
     */
    void clearVertices() {
        pointCount = 0;
        if (vertexBuffer != null) {
            vertexBuffer.clear();
        }
        this.overlayLayer.setRunLowFrame(false);
    }

    /**
     * Vertex 0 is the center, followed by 361 ring points for degrees 0 to 360 inclusive, so the
     * last point repeats the first and closes the ring. The result is 362 vertices and 1086
     * floats, each with z set to 0. The method returns true even when center is null and nothing
     * is built.
     */
    public boolean buildCircleVertices() throws RemoteException {
        drawn = false;
        if (center != null) {
            FPoint[] mapPoints = new FPoint[361];
            double radiusInPixel = radius
                    * pixelsPerMeter(center.latitude);
            float[] points = new float[3 * (361 + 1)];
            FPoint mapPoint = new FPoint();

            overlayLayer.geo2Map(centerPoint.x, centerPoint.y, mapPoint);
            points[0] = mapPoint.x;
            points[1] = mapPoint.y;
            points[2] = 0;
            for (int i = 0; i < 361; i++) {
                // Heading is measured with sin on x and cos on y, so degree 0 lies along +y from
                // the center.
                double heading = Math.PI * i / 180;
                int px = (int) (centerPoint.x + radiusInPixel
                        * Math.sin(heading));
                int py = (int) (centerPoint.y + radiusInPixel
                        * Math.cos(heading));
                overlayLayer.geo2Map(px, py, mapPoint);

                mapPoints[i] = mapPoint;

                // The stored vertex is the geo point minus the map config's S_x/S_y offset,
                // replacing the geo2Map result written into the same FPoint.
                mapPoint.x = px - this.overlayLayer.getMapConfig().getS_x();
                mapPoint.y = py - this.overlayLayer.getMapConfig().getS_y();

                points[(i+1)*3] = mapPoints[i].x;
                points[(i+1)*3+1] = mapPoints[i].y;
                points[(i+1)*3+2] = 0;

            }
            pointCount = 361 + 1;
            vertexBuffer = BitmapUtil.makeFloatBuffer(points);
        }
        return true;
    }

    /**
     * 画圆形
     * @throws RemoteException
     */
    @Override
    public void draw() throws RemoteException {
        // A zero or negative radius, a missing center or a hidden circle skips both building and
        // rendering.
        if (center != null && !(radius <= 0) && visible) {
            buildCircleVertices();

            if(vertexBuffer != null && pointCount > 0) {
                CircleRenderer.drawCircle(fillColor, strokeColor, vertexBuffer, strokeWidth,
                        pointCount, overlayLayer.getMatrix(), 0, 0);
            }

            // Read by isDrawn.
            drawn = true;
        }
    }

    @Override
    public boolean isDrawn() {
        return drawn;
    }

    /**
     * After destroy, center is null, so later draw calls do nothing.
     */
    @Override
    public void destroy() {
        try {
            center = null;
            if (vertexBuffer != null) {
                vertexBuffer.clear();
                vertexBuffer = null;
            }
        } catch (Throwable e) {
            ErrorLogger.reportError(e, "CircleDelegateImp", "destroy");
            e.printStackTrace();
            Log.d("destroy erro","CircleDelegateImp destroy");
        }

    }

    @Override
    public boolean equalsRemote(IOverlay arg0) throws RemoteException {
        // Matches by identity or by an equal cache-key id.
        return equals(arg0) || arg0.getId().equals(getId());
    }

    @Override
    public LatLng getCenter() throws RemoteException {
        return center;
    }

    @Override
    public int getFillColor() throws RemoteException {
        return fillColor;
    }

    @Override
    public String getId() throws RemoteException {
        // Cached on first use, so one circle keeps one id for its lifetime.
        if (id == null) {
            id = overlayLayer.getCacheKey("Circle");
        }
        return id;
    }

    @Override
    public double getRadius() throws RemoteException {
        return radius;
    }

    @Override
    public int getStrokeColor() throws RemoteException {
        return strokeColor;
    }

    @Override
    public float getStrokeWidth() throws RemoteException {
        return strokeWidth;
    }

    @Override
    public float getZIndex() throws RemoteException {
        return zIndex;
    }

    @Override
    public int hashCodeRemote() throws RemoteException {
        return 0;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public void remove() throws RemoteException {
        this.overlayLayer.removeOverlay(getId());
        this.overlayLayer.setRunLowFrame(false);
    }

    /**
     * A null center is ignored and leaves the previous center in place.
     */
    @Override
    public void setCenter(final LatLng center) throws RemoteException {
        if (center != null) {
            this.center = center;
            GLMapState.lonlat2Geo(center.longitude, center.latitude, centerPoint);
            this.clearVertices();
        }
    }

    @Override
    public void setFillColor(int arg0) throws RemoteException {
        fillColor = arg0;
        this.overlayLayer.setRunLowFrame(false);
    }

    /**
     * No range check is made here; values of zero or below simply suppress drawing.
     */
    @Override
    public void setRadius(final double radius) throws RemoteException {
        this.radius = radius;
        clearVertices();
    }

    @Override
    public void setStrokeColor(int arg0) throws RemoteException {
        strokeColor = arg0;
        this.overlayLayer.setRunLowFrame(false);
    }

    @Override
    public void setStrokeWidth(float arg0) throws RemoteException {
        strokeWidth = arg0;
        this.overlayLayer.setRunLowFrame(false);

    }

    @Override
    public void setVisible(boolean arg0) throws RemoteException {
        visible = arg0;
        this.overlayLayer.setRunLowFrame(false);

    }

    @Override
    public void setZIndex(float arg0) throws RemoteException {
        // The layer is notified so it can reorder overlays by the new z-index.
        zIndex = arg0;
        this.overlayLayer.onOverlayIndexChanged();
        this.overlayLayer.setRunLowFrame(false);

    }

    @Override
    public boolean isActive() {
        return true;
    }

    /**
     * calculateLineDistance returns meters, matching radius; a point exactly on the edge counts as
     * inside. Center must be set first.
     */
    @Override
    public boolean contains(final LatLng point) throws RemoteException {
        double _distance = AMapUtils.calculateLineDistance(center, point);
        return radius >= _distance;
    }

    @Override
    public boolean isAboveMaskLayer() {
        return false;
    }

    @Override
    public void setAboveMaskLayer(boolean arg0) {
    }

    /**
     * Stored and returned only; buildCircleVertices does not use the holes.
     */
    @Override
    public void setHoleOptions(List<BaseHoleOptions> holeOptions) {
        this.holeOptions = holeOptions;
    }

    @Override
    public List<BaseHoleOptions> getHoleOptions() {
        return holeOptions;
    }
}
