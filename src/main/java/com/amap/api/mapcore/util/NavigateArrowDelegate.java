/*
 * Maintains a navigation arrow overlay. Its LatLng path is converted once into integer map points
 * plus a bounding Rect. On each draw those points are rewritten as floats relative to the map
 * origin and passed to the native line renderer, together with the top color's components, a width
 * scaled from pixels, and the delegate's texture and matrix. The setters change state and then
 * call setRunLowFrame(false) on the map delegate. The id comes lazily from getCacheKey and is used
 * to remove the overlay. Points live in a CopyOnWriteArrayList, so each loop over them walks a
 * snapshot.
 */
package com.amap.api.mapcore.util;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.RemoteException;
import android.util.Log;

import com.amap.api.maps.model.LatLng;
import com.autonavi.ae.gmap.GLMapState;
import com.autonavi.amap.mapcore.AMapNativeRenderer;
import com.autonavi.amap.mapcore.DPoint;
import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.amap.mapcore.MapConfig;
import com.autonavi.amap.mapcore.Rectangle;
import com.autonavi.amap.mapcore.interfaces.IOverlay;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NavigateArrowDelegate implements NavigateArrowOverlay {

    private CopyOnWriteArrayList<IPoint> points = new CopyOnWriteArrayList();
    private MapDelegate mapDelegate;
    /**
     * Number of points copied into vertexBuffer by the last updateBuffers. It is reset to 0 when
     * the points are replaced, and draw renders only while it is positive.
     */
    private int pointCount = 0;
    private boolean drawn = false;

    /**
     * Bounds of the stored map points. It stays null until setPoints first runs, and until then
     * isInBounds reports false.
     */
    Rect bounds = null;
    private float width = 10;
    private int topColor = 0xFF000000;
    private int sideColor = 0xFF000000;
    private float zIndex = 0f;
    private boolean visible = true;
    private String id;
    /**
     * Reused across draws; it is reallocated only when it holds fewer than three floats per point.
     */
    float[] vertexBuffer;

    /**
     * The id is assigned at once through getId. If that throws, the error is only logged and id
     * stays null, so the next getId call tries again.
     */
    public NavigateArrowDelegate(MapDelegate mapDelegate) {
        this.mapDelegate = mapDelegate;
        try {
            id = getId();
        } catch (RemoteException e) {
            ErrorLogger.log(e, "NavigateArrowDelegateImp", "create");
            e.printStackTrace();
        }

    }

    /**
     * Builds a new list on each call and skips null entries. Latitude comes from the DPoint's y
     * and longitude from its x.
     */
    private List<LatLng> toLatLngs() throws RemoteException {
        if (points == null) return null;

        List<LatLng> latlngs = new ArrayList<LatLng>();
        for (IPoint pt : points) {
            if (pt == null) continue;
            DPoint pt2 = new DPoint();
            // The stored points are map-pixel coordinates, converted back to longitude and latitude.
            GLMapState.geo2LonLat(pt.x, pt.y, pt2);
            LatLng latlng = new LatLng(pt2.y, pt2.x);
            latlngs.add(latlng);
        }
        return latlngs;
    }

    /**
     * Replaces all points and recomputes bounds from a reset Rect. A null list leaves the overlay
     * empty with reset bounds.
     */
    void updatePoints(List<LatLng> latlngs)
            throws RemoteException
    {
        points.clear();

        if (bounds == null) bounds = new Rect();
        BitmapUtil.resetBounds(bounds);

        if(latlngs != null)
        {
            // last holds the last kept point, not the last entry. So [A, B, A] keeps all three
            // points, while [A, null, A] keeps one A, because the null entry never updates last.
            LatLng last = null;

            // Consecutive duplicate points are skipped.
            for (LatLng latlng : latlngs)
            {
                if ((latlng == null) || (latlng.equals(last))){
                    continue;
                }

                IPoint p = new IPoint();

                mapDelegate.latLonToIPoint(latlng.latitude, latlng.longitude, p);

                points.add(p);

                BitmapUtil.includePoint(bounds, p.x, p.y);

                last = latlng;
            }
        }

        pointCount = 0;

        // Rect.sort swaps edges so that left <= right and top <= bottom before isInBounds uses the
        // Rect in its overlap test.
        bounds.sort();

        mapDelegate.setRunLowFrame(false);
        return;
    }

    @Override
    public boolean isInBounds() {
        if (bounds == null) {
            return false;
        }

        Rectangle rect = mapDelegate.getMapConfig().getGeoRectangle();
        if (rect == null) return false;

        boolean visible = rect.isOverlap(this.bounds);

        return visible;
    }

    @Override
    public boolean isDrawn() {
        return drawn;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public void draw() throws RemoteException {
        if ((points == null) || (points.size() == 0) || (width <= 0.0f))
            return;

        float degree = 0;

        updateBuffers(mapDelegate.getMapConfig());

        if ((vertexBuffer != null) && (pointCount > 0)) {
            // The cast truncates the pixel width, so 10.7 is measured as 10 before conversion to
            // map length. The color floats passed next are the ones computed in setTopColor.
            float w = mapDelegate.getGLMapState().getMapLenWithWin((int) width);
            AMapNativeRenderer.nativeDrawLineByTextureID(vertexBuffer, this.vertexCount, w, mapDelegate.getLineTextureId(), this.red, this.green, this.blue, this.alpha, degree, false, true, true, mapDelegate.getMatrix());
        }
        drawn = true;
    }

    @Override
    public void destroy() {
        try {
            if (vertexBuffer != null) {
                vertexBuffer = null;
            }
        } catch (Throwable e) {
            ErrorLogger.log(e, "NavigateArrowDelegateImp", "destroy");
            e.printStackTrace();
            Log.d("destroy erro", "NavigateArrowDelegateImp destroy");
        }
    }

    @Override
    public boolean equalsRemote(IOverlay iOverlay) throws RemoteException {
        // Matches either this same object or any overlay that reports the same id.
        return this.equals(iOverlay) || iOverlay.getId().equals(this.getId());
    }

    @Override
    public String getId() throws RemoteException {
        if (id == null) {
            id = mapDelegate.getCacheKey("NavigateArrow");
        }
        return this.id;
    }

    @Override
    public List<LatLng> getPoints() throws RemoteException {
        return toLatLngs();
    }

    @Override
    public int getSideColor() throws RemoteException {
        return sideColor;
    }

    @Override
    public int getTopColor() throws RemoteException {
        return topColor;
    }

    @Override
    public float getWidth() throws RemoteException {
        return width;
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
    public boolean isVisible() {
        return visible;
    }

    @Override
    public void remove() throws RemoteException {
        mapDelegate.removeOverlay(this.getId());
        mapDelegate.setRunLowFrame(false);
    }

    @Override
    public void setPoints(List<LatLng> list) throws RemoteException {
        updatePoints(list);
    }

    @Override
    public void setSideColor(int i) throws RemoteException {
        this.sideColor = i;
        float a = Color.alpha(i);
        float r = Color.red(i);
        float g = Color.green(i);
        float b = Color.blue(i);
        mapDelegate.setRunLowFrame(false);
    }

    /**
     * Stores the ARGB int and splits it into floats from 0 to 1 for the renderer. For example,
     * 0x80FF0000 gives alpha 128/255 ≈ 0.502, red 1, green 0 and blue 0.
     */
    @Override
    public void setTopColor(int i) throws RemoteException {
        topColor = i;
        alpha = (float) Color.alpha(i) / 255.0F;
        red = (float) Color.red(i) / 255.0F;
        green = (float) Color.green(i) / 255.0F;
        blue = (float) Color.blue(i) / 255.0F;
        mapDelegate.setRunLowFrame(false);
    }

    @Override
    public void setVisible(boolean b) throws RemoteException {
        visible = b;
        mapDelegate.setRunLowFrame(false);
    }

    @Override
    public void setWidth(float f) throws RemoteException {
        width = f;
        mapDelegate.setRunLowFrame(false);
    }

    @Override
    public void setZIndex(float f) throws RemoteException {
        zIndex = f;
        mapDelegate.onOverlayIndexChanged();
        mapDelegate.setRunLowFrame(false);
    }

    float red;
    float green;
    float blue;
    float alpha;
    int vertexCount = 0;

    // Fills the vertex buffer with (x, y, 0) triples relative to the map origin.
    public boolean updateBuffers(MapConfig mapConfig)
            throws RemoteException
    {
        int i = mapConfig.getS_x();
        int j = mapConfig.getS_y();

        // drawn is cleared here and set back to true only at the end of draw.
        drawn = false;

        int k = points.size();

        if ((vertexBuffer == null) || (vertexBuffer.length < k * 3))
        {
            vertexBuffer = new float[k * 3];
        }

        // vertexCount counts floats, three per point, not points.
        vertexCount = k * 3;
        // Each pass writes index i1*3, then post-increments i1, then writes i1*3-2 and i1*3-1,
        // which fills one triple per point. With origin (900, 1800), point (1000, 2000) becomes
        // (100, 200, 0).
        int i1 = 0;
        for (IPoint point : points) {
            vertexBuffer[(i1++ * 3)] = (point.x - i);
            vertexBuffer[(i1 * 3 - 2)] = (point.y - j);
            vertexBuffer[(i1 * 3 - 1)] = 0;
        }
        pointCount = points.size();
        return true;
    }

    @Override
    public boolean isAboveMaskLayer() {
        return false;
    }

    @Override
    public void setAboveMaskLayer(boolean b) {

    }
}
