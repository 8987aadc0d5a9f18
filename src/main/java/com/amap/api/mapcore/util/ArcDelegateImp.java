/*
 * Draws a circular arc through three geographic points as a line overlay. The setters store the
 * start, middle and end LatLng, and release() rebuilds the vertices through buildVertices().
 * buildVertices() converts the points to map coordinates, finds their circumcircle with
 * calculateCenter() and angleOf(), and samples the circle into a flat x,y,z float buffer.
 * release() then passes that buffer to the native textured-line renderer, using the colour
 * channels that setStrokeColor precomputes. When the three points are collinear the arc falls back
 * to the three points themselves. After updating state, most setters call setRunLowFrame(false) on
 * the map.
 */
package com.amap.api.mapcore.util;

import android.graphics.Color;
import android.os.RemoteException;
import android.util.Log;

import com.amap.api.maps.model.LatLng;
import com.autonavi.ae.gmap.GLMapState;
import com.autonavi.amap.mapcore.AMapNativeRenderer;
import com.autonavi.amap.mapcore.DPoint;
import com.autonavi.amap.mapcore.FPoint;
import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.amap.mapcore.interfaces.IOverlay;

public class ArcDelegateImp implements ArcController {
    /**
     * All three must be non-null for buildVertices or release to do any work.
     */
    private LatLng startPoint, middlePoint, endPoint;
    /**
     * Three floats (x, y, 0) per vertex; replaced on every successful buildVertices call.
     */
    private float[] vertices;
    /**
     * Circumradius in the integer map coordinates from latLonToIPoint, written by calculateCenter.
     */
    private double radius;
    /**
     * Angles in radians around the circle centre; sweepAngle holds the end angle, so sweepAngle -
     * startAngle is the signed sweep.
     */
    private double startAngle;
    private double sweepAngle;

    private float strokeWidth = 10;
    private int strokeColor = Color.BLACK;
    private float zIndex = 0;
    private boolean visible = true;
    /**
     * Number of vertices in the buffer; 3 in the collinear case.
     */
    private int pointCount = 0;
    private MapDelegate map;
    private String overlayId;
    /**
     * Cleared when vertices are rebuilt and set at the end of release; isBusy returns it.
     */
    private boolean drawn = false;

    /**
     * Stroke colour channels scaled to 0..1; they keep their 0f defaults until setStrokeColor
     * runs, even though strokeColor starts as black.
     */
    float alpha, red, green, blue;

    public ArcDelegateImp(MapDelegate map) {
        radius = 0;
        startAngle = 0;
        sweepAngle = 0;

        this.map = map;
        try {
            // getId lazily fetches a cache key from the map; the RemoteException it declares is
            // logged here rather than propagated.
            overlayId = getId();
        } catch (RemoteException e) {
            ErrorLogger.logException(e, "ArcDelegateImp", "create");
            e.printStackTrace();
        }
    }

    /**
     * Offsets the centre by radius·(cos, sin), truncates to int map coordinates and converts the
     * result through geo2Map into a float point.
     */
    private FPoint arcPoint(GLMapState glMapState, double angle, double centerX, double centerY) {
        double arcPointX = radius * Math.cos(angle);
        double arcPointY = Math.sin(angle) * radius;
        FPoint point = new FPoint();
        map.geo2Map((int) (centerX + arcPointX), (int) (centerY + arcPointY), point);
        return point;
    }

    /**
     * Collinearity test: the cross product of (start − middle) and (middle − end) in degrees;
     * below 1e-6 there is no circle, e.g. (0,0),(1,1),(2,2) gives 1 − 1 = 0, so this returns
     * false.
     */
    private boolean isTriangle() {
        return !(Math.abs((startPoint.latitude - middlePoint.latitude) * (middlePoint.longitude - endPoint.longitude)
                - (startPoint.longitude - middlePoint.longitude) * (middlePoint.latitude - endPoint.latitude)) < 0.000001);
    }

    /**
     * Besides returning the centre, sets radius, startAngle and sweepAngle as side effects;
     * buildVertices relies on these fields right after the call.
     */
    private DPoint calculateCenter() {
        IPoint leftMapPoint = new IPoint();
        map.latLonToIPoint(startPoint.latitude, startPoint.longitude, leftMapPoint);
        IPoint middleMapPoint = new IPoint();
        map.latLonToIPoint(middlePoint.latitude, middlePoint.longitude, middleMapPoint);
        IPoint rightMapPoint = new IPoint();
        map.latLonToIPoint(endPoint.latitude, endPoint.longitude, rightMapPoint);

        double ax = leftMapPoint.x, ay = leftMapPoint.y,
                bx = middleMapPoint.x, by = middleMapPoint.y,
                cx = rightMapPoint.x, cy = rightMapPoint.y;

        double x, y;
        // circumcenter of the three points
        x = ((by * by - ay * ay + bx * bx - ax * ax) * (cy - ay) + (ay * ay - cy * cy + ax * ax - cx * cx) * (by - ay))
                / ((bx - ax) * 2 * (cy - ay) - (cx - ax) * 2 * (by - ay));
        y = ((bx * bx - ax * ax + by * by - ay * ay) * (cx - ax) + (ax * ax - cx * cx + ay * ay - cy * cy) * (bx - ax))
                / ((by - ay) * 2 * (cx - ax) - (cy - ay) * 2 * (bx - ax));
        // Distance from the centre to the start point; the other two points lie at the same
        // distance by construction.
        double tR = Math.sqrt((ax - x) * (ax - x) + (ay - y) * (ay - y));
        radius = tR;
        startAngle = angleOf(x, y, ax, ay);
        double sweepAngleBM = angleOf(x, y, bx, by);
        double sweepAngleCM = angleOf(x, y, cx, cy);
        // Starts from the end angle as computed; the branches below shift it by 2π so the interval
        // from startAngle to sweepAngle contains the middle point's angle. Example: start 0.5,
        // middle 3.0, end 2.0 leaves the middle outside, so the end becomes 2.0 − 2π ≈ −4.28 and
        // the arc runs the other way through 3.0 − 2π ≈ −3.28.
        sweepAngle = sweepAngleCM;

        if (startAngle < sweepAngleCM) {
            if (sweepAngleBM > startAngle && sweepAngleBM < sweepAngleCM) {

            } else {
                sweepAngle = sweepAngle - Math.PI * 2;
            }
        } else {
            if (sweepAngleBM > sweepAngleCM && sweepAngleBM < startAngle) {

            } else {
                sweepAngle = sweepAngle + Math.PI * 2;
            }
        }

        return new DPoint(x, y);
    }

    /**
     * Returns false when a point is missing, the arc is hidden or any Throwable is caught; true
     * once vertices and pointCount are filled.
     */
    public boolean buildVertices() throws RemoteException {
        if (startPoint == null || middlePoint == null || endPoint == null) {
            return false;
        }

        if (!visible) {
            return false;
        }

        try {
            drawn = false;
            GLMapState glMapState = map.getGLMapState();
            // Collinear points produce a two-segment polyline straight through the three points.
            if (!isTriangle()) {
                float[] points = new float[3 * 3];
                this.vertices = points;
                FPoint outLeftPoint = new FPoint();
                map.latLonToFPoint(startPoint.latitude, startPoint.longitude, outLeftPoint);
                FPoint outMiddlePoint = new FPoint();
                map.latLonToFPoint(middlePoint.latitude, middlePoint.longitude, outMiddlePoint);
                FPoint outRightPoint = new FPoint();
                map.latLonToFPoint(endPoint.latitude, endPoint.longitude, outRightPoint);

                FPoint[] outPs = {
                        outLeftPoint,
                        outMiddlePoint,
                        outRightPoint
                };
                for (int i = 0; i < 3; i++) {
                    points[i * 3] = outPs[i].x;
                    points[i * 3 + 1] = outPs[i].y;
                    points[i * 3 + 2] = 0;
                }
                pointCount = 3;
                return true;
            }

            DPoint circleMapCenterPoint = calculateCenter();

            // One segment per whole degree of sweep, at least one; a sweep of π/2 gives 90
            // segments and 91 vertices.
            int arcPointCount = Math.max(1, (int) (Math.abs(sweepAngle - startAngle)  * 180 / Math.PI ));

            // Signed step, so a negative sweep walks the circle in decreasing angle.
            double oneAngle = (sweepAngle - startAngle) / arcPointCount;
            FPoint[] outPs = new FPoint[arcPointCount + 1];
            float[] points = new float[3 * (arcPointCount + 1)];
            this.vertices = points;

            // Vertex i ends up at startAngle + i·oneAngle, so the last one lands on the end angle.
            for (int i = 0; i <= arcPointCount; ++i) {
                if (i == arcPointCount) {
                    FPoint outNowFPoint2 = new FPoint();
                    map.latLonToFPoint(endPoint.latitude, endPoint.longitude, outNowFPoint2);
                    outPs[i] = outNowFPoint2;
                } else {
                    outPs[i] = arcPoint(glMapState,
                            startAngle + i * oneAngle,
                            circleMapCenterPoint.x,
                            circleMapCenterPoint.y);
                }
                outPs[i] = arcPoint(glMapState,
                        startAngle + i * oneAngle,
                        circleMapCenterPoint.x,
                        circleMapCenterPoint.y);
                points[i * 3] = outPs[i].x;
                points[i * 3 + 1] = outPs[i].y;
                points[i * 3 + 2] = 0;
            }
            pointCount = arcPointCount + 1;
            return true;
        } catch (Throwable e) {
            ErrorLogger.logException(e, "ArcDelegateImp", "calMapFPoint");
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Despite its name, this draws the arc. It rebuilds the vertices on every call, converts
     * strokeWidth from window pixels to map length, and draws with the map's current matrix.
     */
    @Override
    public void release() throws RemoteException {

        if (startPoint == null || middlePoint == null || endPoint == null) {
            return;
        }

        if (!visible) {
            return;
        }

        buildVertices();

        if (vertices != null && pointCount > 0)  {
            float lineWidth = map.getGLMapState().getMapLenWithWin((int) this.strokeWidth);
            int textureID = map.getLineTextureId();
            int level = 1;
            float lineOutWidth = map.getGLMapState().getMapLenWithWin(level);
            AMapNativeRenderer.nativeDrawLineByTextureID(vertices,
                    vertices.length,
                    lineWidth,
                    textureID,
                    red, green, blue, alpha,
                    0f,
                    false,
                    true,
                    false,
                    map.getMatrix());
        }

        // Set even when the buffer was empty and nothing was drawn.
        drawn = true;
    }


    public void setStartPoint(LatLng latLng) {
        this.startPoint = latLng;
    }

    public void setMiddlePoint(LatLng latLng) {
        this.middlePoint = latLng;
    }

    public void setEndPoint(LatLng latLng) {
        this.endPoint = latLng;
    }

    @Override
    public boolean equalsRemote(IOverlay overlay) throws RemoteException {
        // Matches either by equals or by an equal overlay id.
        return equals(overlay) || overlay.getId().equals(getId());
    }

    @Override
    public String getId() throws RemoteException {
        // Fetched once from the map with the "Arc" prefix, then reused.
        if (overlayId == null) {
            overlayId = map.getCacheKey("Arc");
        }
        return overlayId;
    }

    @Override
    public int hashCodeRemote() throws RemoteException {
        return 0;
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
    public boolean isVisible() throws RemoteException {
        return visible;
    }

    @Override
    public void remove() throws RemoteException {
        map.removeOverlay(getId());
        map.setRunLowFrame(false);
    }

    @Override
    public void setStrokeColor(int strokeColor) throws RemoteException {
        this.strokeColor = strokeColor;

        // Example: 0x80FF0000 gives alpha ≈ 0.502, red 1, green 0, blue 0.
        alpha = Color.alpha(strokeColor) / 255f;
        red = Color.red(strokeColor) / 255f;
        green = Color.green(strokeColor) / 255f;
        blue = Color.blue(strokeColor) / 255f;

        map.setRunLowFrame(false);
    }

    @Override
    public void setStrokeWidth(float strokeWidth) throws RemoteException {
        this.strokeWidth = strokeWidth;
        map.setRunLowFrame(false);
    }

    @Override
    public void setVisible(boolean visible) throws RemoteException {
        this.visible = visible;
        map.setRunLowFrame(false);
    }

    @Override
    public void setZIndex(float zIndex) throws RemoteException {
        this.zIndex = zIndex;
        // Tells the map the overlay order changed, then makes the same setRunLowFrame call as the
        // other setters.
        map.onOverlayIndexChanged();
        map.setRunLowFrame(false);
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean isAboveMaskLayer() {
        return false;
    }

    @Override
    public void setAboveMaskLayer(boolean b) {
        // do nothing
    }

    @Override
    public boolean isBusy() {
        return drawn;
    }

    /**
     * Only clears the three points, so later release or buildVertices calls return early.
     */
    @Override
    public void destroy() {
        try {
            startPoint = null;
            middlePoint = null;
            endPoint = null;
        } catch (Throwable e) {
            ErrorLogger.logException(e, "ArcDelegateImp", "destroy");
            e.printStackTrace();
            Log.d("destroy erro", "ArcDelegateImp destroy");
        }
    }

    /**
     * Angle of (bx, by) around the centre (cx, cy), in the range [0, 2π). asin of the normalised y
     * offset gives ±π/2, and the x comparison picks the quadrant. Examples: a point directly left
     * of the centre gives π; a point right and below with xn = −0.5 gives 2π − π/6.
     */
    private double angleOf(double cx, double cy, double bx, double by) {
        // 预防越界(即判别值大于1)
        double xn = (by - cy) / radius;
        // Rounding can push |xn| just past 1, where asin would return NaN.
        double angle = Math.asin(Math.abs(xn) > 1 ? Math.signum(xn) : xn);

        if(angle >= 0){
            angle = bx < cx ? Math.PI - Math.abs(angle) : angle ;
        } else {
            // 2π-|angle|
            angle = bx < cx ? Math.PI - angle : Math.PI * 2 + angle ;
        }
        return  angle;
    }


}
