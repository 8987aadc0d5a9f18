/*
 * Keeps one polygon overlay for the map. setPoints converts the given LatLng list into map points
 * and a bounding rectangle. draw works from those points on each frame: it copies them under the
 * shared lock, and clips them to the view only when zoomed in past 10 and the view does not
 * contain the polygon's bounds. It then thins them by a minimum map distance, passes them through
 * Triangulator, and hands the two resulting float buffers to PolygonRenderer. Setters store the
 * value and call setRunLowFrame(false) on the map delegate.
 */
package com.amap.api.mapcore.util;

import android.graphics.Rect;
import android.os.RemoteException;

import com.amap.api.maps.model.BaseHoleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.amap.mapcore.MapConfig;
import com.autonavi.amap.mapcore.Rectangle;
import com.autonavi.amap.mapcore.interfaces.IOverlay;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.PolygonRenderer;
import unnamed.TriangulationResult;
import unnamed.Triangulator;

public class PolygonDelegate implements PolygonDelegate2 {
    private float strokeWidth;
    private int strokeColor;
    private int fillColor;
    private float zIndex = 0.0f;
    private List<BaseHoleOptions> holeOptions;
    private List<LatLng> points;
    private boolean visible = true;
    /**
     * Map points built by rebuildPoints. setPoints rebuilds them under lock, and draw copies them
     * under the same lock.
     */
    private CopyOnWriteArrayList<IPoint> screenPoints = new CopyOnWriteArrayList<IPoint>();
    private MapDelegate mapDelegate;
    private String id;
    /**
     * vertexCount counts the thinned points in vertexBuffer, and outlineCount counts the points
     * simplifyPoints returned into outlineBuffer. rebuildPoints zeroes both, and draw renders only
     * when both are above 0.
     */
    private int vertexCount = 0;
    private int outlineCount = 0;
    private FloatBuffer vertexBuffer;
    private FloatBuffer outlineBuffer;
    /**
     * Static, so it is shared by every instance. buildVertices toggles it between 10000000000f and
     * 100000000f when triangulation returns nothing, and the new value stays for all later calls.
     */
    private static float coordScale = 10000000000f;
    private boolean drawn = false;
    private float minDistance = 0f;
    /**
     * Bounding rectangle of the map points, created on the first rebuildPoints and read by
     * isOutsideView and isInBounds.
     */
    Rect bounds;
    private Object lock = new Object();
    private float zoomLevel = 0;

    /**
     * Multiplies each point by coordScale into a flat x,y array and passes it to Triangulator. It
     * then builds one point per result index by looking up that index's pair, dividing the scale
     * back out and truncating to int. The output follows the order of the result's indices, not
     * the input order.
     */
    static IPoint[] simplifyPoints(IPoint[] input) {
        int count = input.length;
        float[] coords = new float[count * 2];
        int i;

        for (i = 0; i < count; i++) {
            coords[i * 2] = (float) input[i].x * coordScale;
            coords[i * 2 + 1] = (float) input[i].y * coordScale;
        }

        Triangulator triangulator = new Triangulator();
        TriangulationResult triangulationResult = triangulator.triangulate(coords);
        IPoint[] simplifiedPoints = new IPoint[triangulationResult.count];
        for (i = 0; i < simplifiedPoints.length; i++) {
            simplifiedPoints[i] = new IPoint();
            simplifiedPoints[i].x = (int) (coords[triangulationResult.getIndex(i) * 2] / coordScale);
            simplifiedPoints[i].y = (int) (coords[triangulationResult.getIndex(i) * 2 + 1] / coordScale);
        }

        return simplifiedPoints;
    }

    /**
     * Fixes the id at creation. If getId throws, the exception is logged and id stays null, so a
     * later getId call retries.
     */
    public PolygonDelegate(MapDelegate mapDelegate1) {
        mapDelegate = mapDelegate1;
        try {
            id = getId();
        } catch (RemoteException e) {
            BaseMapCallImpl.logException(e, "PolygonDelegateImp", "create");
            e.printStackTrace();
        }
    }

    /**
     * Picks a window length in pixels and converts it to map units. With more than 5000 points and
     * max zoom 12 or less, it is strokeWidth / 2 + maxZoom / 2, capped at 200 and truncated. For
     * example, strokeWidth 10 and zoom 12 give 5 + 6 = 11. Otherwise it is 10.
     */
    private void updateMinDistance() {
        float maxZoom = mapDelegate.getMaxZoom();
        if (screenPoints.size() > 5000 && maxZoom <= 12) {
            float mndi = strokeWidth / 2 + maxZoom / 2;
            if (mndi > 200) {
                mndi = 200;
            }
            minDistance = mapDelegate.getGLMapState().getMapLenWithWin((int) mndi);
        } else {
            minDistance = mapDelegate.getGLMapState().getMapLenWithWin(10);
        }
    }

    @Override
    public void draw() throws RemoteException {
        if (screenPoints != null && screenPoints.size() != 0) {
            MapConfig mapConfig = mapDelegate.getMapConfig();

            final Rectangle rectangle = mapConfig.getGeoRectangle();
            IPoint[] p = rectangle.getClipRect();
            List<IPoint> points;
            // Copying under lock keeps a concurrent setPoints from changing the list between this
            // read and buildVertices.
            synchronized (lock) {
                points = new ArrayList<IPoint>(screenPoints);
            }
            if (isOutsideView(rectangle)) {
                // Clipping reads the live list, so it takes the lock again and replaces the copy
                // with the clipped points.
                synchronized (lock) {
                    points = BitmapUtil.clipPoints(p, screenPoints, true);
                }
            }
            // Fewer than three points encloses no area, so nothing is built, yet drawn is still
            // set below.
            if (points.size() > 2) {
                buildVertices(points, mapConfig.getS_x(), mapConfig.getS_y());
                if (vertexBuffer != null && outlineBuffer != null && vertexCount > 0 && outlineCount > 0) {
                    PolygonRenderer.render(fillColor, strokeColor, vertexBuffer, strokeWidth, outlineBuffer, vertexCount, outlineCount, mapDelegate.getMatrix());
                }
            }
            drawn = true;
        }
    }

    @Override
    public boolean contains(LatLng latLng) throws RemoteException {
        try {
            return BitmapUtil.isInPolygon(latLng, getPoints());
        } catch (Throwable e) {
            BaseMapCallImpl.logException(e, "PolygonDelegateImp", "contains");
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Also records the max zoom and refreshes minDistance. At zoom 10 or below it never asks for
     * clipping. Above that it asks when the view rectangle does not fully contain bounds. A null
     * rectangle or an exception from contains yields false.
     */
    private boolean isOutsideView(Rectangle rectangle) {
        zoomLevel = mapDelegate.getMaxZoom();
        updateMinDistance();
        if (zoomLevel <= 10) {
            return false;
        }
        boolean isOutsideView = false;
        if (rectangle != null) {
            try {
                isOutsideView = !rectangle.contains(bounds);
            } catch (Throwable e) {
                isOutsideView = false;
            }
        }
        return isOutsideView;
    }

    /**
     * Keeps the first and last points, and keeps each middle point only when isDistantEnough from
     * the last kept one. The kept points, shifted by shiftX and shiftY with z = 0, fill
     * vertexBuffer. The same points go through simplifyPoints, and that result, shifted the same
     * way, fills outlineBuffer.
     */
    private void buildVertices(List<IPoint> points, int shiftX, int shiftY)
            throws RemoteException {
        updateMinDistance();
        ArrayList<IPoint> wrapperTrack = new ArrayList<IPoint>();
        int size = points.size();
        if (size < 2) {
            return;
        }
        IPoint lastPoint = points.get(0);
        wrapperTrack.add(lastPoint);
        for (int i = 1; i < size - 1; i++) {
            IPoint point = points.get(i);
            if (isDistantEnough(lastPoint, point)) {
                wrapperTrack.add(point);
                lastPoint = point;
            }
        }
        wrapperTrack.add(points.get(size - 1));
        float[] tempVertices = new float[wrapperTrack.size() * 3];
        IPoint[] tempPoints = new IPoint[wrapperTrack.size()];
        int i = 0;
        for (IPoint point : wrapperTrack) {
            tempVertices[i * 3] = point.x - shiftX;
            tempVertices[i * 3 + 1] = point.y - shiftY;
            tempVertices[i * 3 + 2] = 0.0f;
            tempPoints[i] = point;
            i++;
        }
        IPoint[] simplifiedPoints = simplifyPoints(tempPoints);
        // retry with the other scale when triangulation yields nothing
        if (simplifiedPoints.length == 0) {
            if (coordScale == 10000000000f) {
                coordScale = 100000000f;
            } else {
                coordScale = 10000000000f;
            }
            simplifiedPoints = simplifyPoints(tempPoints);
        }
        int j = 0;
        float[] simplifiedVertices = new float[simplifiedPoints.length * 3];
        for (IPoint point : simplifiedPoints) {
            simplifiedVertices[j * 3] = point.x - shiftX;
            simplifiedVertices[j * 3 + 1] = point.y - shiftY;
            simplifiedVertices[j * 3 + 2] = 0.0f;
            j++;
        }
        vertexCount = tempVertices.length / 3;
        outlineCount = simplifiedPoints.length;
        vertexBuffer = BitmapUtil.createFloatBuffer(tempVertices);
        outlineBuffer = BitmapUtil.createFloatBuffer(simplifiedVertices);
    }

    /**
     * A per-axis test, not a Euclidean one. With minDistance 10, an offset of (9, -10) passes on y
     * while (9, 9) fails. With minDistance 0 every point passes.
     */
    private boolean isDistantEnough(IPoint start, IPoint end) {
        if (end.x - start.x >= minDistance || end.x - start.x <= -minDistance || end.y - start.y >= minDistance || end.y - start.y <= -minDistance) {
            return true;
        }
        return false;
    }

    /**
     * Drops both buffers so the next draw must rebuild them; the point lists are kept.
     */
    @Override
    public void destroy() {
        try {
            if (vertexBuffer != null) {
                vertexBuffer.clear();
                vertexBuffer = null;
            }
            if (outlineBuffer != null) {
                outlineBuffer = null;
            }
        } catch (Throwable e) {
            BaseMapCallImpl.logException(e, "PolygonDelegateImp", "destroy");
            e.printStackTrace();
        }
    }

    @Override
    public boolean equalsRemote(IOverlay overlay) throws RemoteException {
        return equals(overlay) || overlay.getId().equals(getId());
    }

    @Override
    public int getFillColor() throws RemoteException {
        return fillColor;
    }

    @Override
    public String getId() throws RemoteException {
        if (id == null) {
            id = mapDelegate.getCacheKey("Polygon");
        }
        return id;
    }

    @Override
    public List<LatLng> getPoints() throws RemoteException {
        return points;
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
        return super.hashCode();
    }

    @Override
    public boolean isVisible() throws RemoteException {
        return visible;
    }

    @Override
    public void remove() throws RemoteException {
        mapDelegate.removeOverlay(getId());
        mapDelegate.setRunLowFrame(false);
    }

    @Override
    public void setFillColor(int color) throws RemoteException {
        fillColor = color;
        mapDelegate.setRunLowFrame(false);
    }

    @Override
    public void setPoints(List<LatLng> points) throws RemoteException {
        synchronized (lock) {
            this.points = points;
            rebuildPoints(points);
            mapDelegate.setRunLowFrame(false);
        }
    }

    /**
     * Converts each LatLng through the map delegate, skips any equal to the one before it, and
     * grows bounds around each kept point. If the first and last map points coincide, the last is
     * dropped, so [A, B, C, A] becomes [A, B, C]. Clearing the buffers and zeroing the counts
     * stops rendering until draw builds again. A null list leaves screenPoints empty.
     */
    void rebuildPoints(List<LatLng> pointsToUse) throws RemoteException {
        LatLng lastLatLng = null;
        LatLngBounds.Builder build = LatLngBounds.builder();
        if (bounds == null) {
            bounds = new Rect();
        }
        BitmapUtil.resetBounds(bounds);
        screenPoints.clear();
        if (pointsToUse != null) {
            for (LatLng latLng : pointsToUse) {
                // The first point is compared with null, so it is always kept.
                if (latLng.equals(lastLatLng)) {
                    continue;
                }
                lastLatLng = latLng;
                final IPoint point = new IPoint();
                mapDelegate.latLonToIPoint(latLng.latitude, latLng.longitude, point);
                screenPoints.add(point);
                BitmapUtil.expandBounds(bounds, point.x, point.y);

                build.include(latLng);
            }
            int pSize = screenPoints.size();
            if (pSize > 1) {
                IPoint endPoint = screenPoints.get(0);
                IPoint startPoint = screenPoints.get(pSize - 1);
                boolean done = endPoint.x == startPoint.x && endPoint.y == startPoint.y;
                if (done) {
                    screenPoints.remove(pSize - 1);
                }
            }
        }
        // sort swaps edges so left <= right and top <= bottom before containment and overlap
        // tests.
        bounds.sort();
        build.build();
        if (vertexBuffer != null) {
            vertexBuffer.clear();
        }
        if (outlineBuffer != null) {
            outlineBuffer.clear();
        }
        vertexCount = 0;
        outlineCount = 0;
        mapDelegate.setRunLowFrame(false);
    }

    @Override
    public void setStrokeColor(int color) throws RemoteException {
        strokeColor = color;
        mapDelegate.setRunLowFrame(false);
    }

    @Override
    public void setStrokeWidth(float width) throws RemoteException {
        strokeWidth = width;
        mapDelegate.setRunLowFrame(false);
    }

    @Override
    public void setVisible(boolean visible) throws RemoteException {
        this.visible = visible;
        mapDelegate.setRunLowFrame(false);
    }

    @Override
    public void setZIndex(float zIndex) throws RemoteException {
        this.zIndex = zIndex;
        // Changing the z-index re-orders the overlays.
        mapDelegate.onOverlayIndexChanged();
        mapDelegate.setRunLowFrame(false);
    }

    @Override
    public boolean isAboveMaskLayer() {
        return false;
    }

    @Override
    public void setAboveMaskLayer(boolean aboveMaskLayer) {

    }

    @Override
    public boolean isInBounds() {
        if (mapDelegate.getMapConfig().getGeoRectangle()
                .isOverlap(bounds)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isDrawn() {
        // Set by the first draw that had any map points, whether or not anything rendered.
        return drawn;
    }

    @Override
    public void setHoleOptions(List<BaseHoleOptions> holeOptions) {
        this.holeOptions = holeOptions;
    }

    @Override
    public List<BaseHoleOptions> getHoleOptions() {
        return holeOptions;
    }
}
