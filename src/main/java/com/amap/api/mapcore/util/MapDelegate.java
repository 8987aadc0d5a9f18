/*
 * Declares the calls that overlays and UI settings make into the map, on top of IAMap. These cover
 * conversions between latitude/longitude, integer geo points, GL map floats and window pixels;
 * camera moves; touch routing; registering and removing overlays; logo and widget placement and
 * visibility; and access to the GL engine, map state and render matrix. NavigateArrowDelegate uses
 * it to convert and draw its points. UiSettingsDelegate forwards widget and logo settings to it.
 */
package com.amap.api.mapcore.util;

import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.location.Location;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.autonavi.ae.gmap.GLMapEngine;
import com.autonavi.ae.gmap.GLMapState;
import com.autonavi.ae.gmap.gesture.EAMapPlatformGestureInfo;
import com.autonavi.ae.gmap.listener.AMapWidgetListener;
import com.autonavi.amap.mapcore.CameraUpdateMessage;
import com.autonavi.amap.mapcore.DPoint;
import com.autonavi.amap.mapcore.FPoint;
import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.amap.mapcore.interfaces.IAMap;
import com.autonavi.amap.mapcore.interfaces.IMarkerAction;
import com.autonavi.amap.mapcore.message.GestureMapMessage;

import com.autonavi.amap.mapcore.interfaces.IUiSettings;
import unnamed.MarkerImpl;
import unnamed.OverlayListener;

public interface MapDelegate extends IAMap {
    int addBitmapMarker(BitmapDescriptor bitmapDescriptor);

    int addGesture(EAMapPlatformGestureInfo eAMapPlatformGestureInfo);

    int addMarkerBounds(IMarkerAction iMarkerAction, Rect rect);

    LatLngBounds getLatLngBounds(LatLng latLng, float f, float f2, float f3);

    void addGestureMessage(int type, GestureMapMessage gestureMapMessage);

    void addOverlay(MarkerImpl markerImpl) throws RemoteException;

    void animateCamera(CameraUpdateMessage cameraUpdateMessage) throws RemoteException;

    /**
     * NavigateArrowDelegate.setZIndex calls this after storing its new z-index and before it calls
     * setRunLowFrame(false).
     */
    void onOverlayIndexChanged();

    /**
     * NavigateArrowDelegate passes the fixed prefix "NavigateArrow" and keeps the result as its
     * overlay id, which it later hands to removeOverlay.
     */
    String getCacheKey(String str);

    Context getContext();

    IUiSettings getUiSettingsDelegate();

    void latLonToFPoint(double latitude, double longitude, FPoint fPoint);

    /**
     * Fills the given IPoint in place. NavigateArrowDelegate stores these points and turns them
     * back into latitude and longitude with GLMapState.geo2LonLat.
     */
    void latLonToIPoint(double latitude, double longitude, IPoint iPoint);

    void latLonToScreen(double latitude, double longitude, IPoint iPoint);

    /**
     * Geo (2^20-scaled) coordinates to the GL map coordinates that overlays draw with.
     */
    void geo2Map(int x, int y, FPoint fPoint);

    /**
     * GL map coordinates to window (screen) pixels.
     */
    void map2Win(float x, float y, IPoint iPoint);

    void win2Map(int x, int y, FPoint fPoint);

    void map2Geo(float x, float y, IPoint iPoint);

    void moveCamera(CameraUpdateMessage cameraUpdateMessage) throws RemoteException;

    void onTouchEvent(int event, MotionEvent motionEvent);

    boolean interceptTouchEvent(int event, MotionEvent motionEvent);

    boolean consumeTouchEvent(int event, MotionEvent motionEvent);

    void onPause();
    void requestRender();

    /**
     * Takes an overlay id such as one produced by getCacheKey. NavigateArrowDelegate.remove passes
     * its own id here.
     */
    boolean removeOverlay(String str) throws RemoteException;

    void screenToDPoint(int x, int y, DPoint dPoint);

    void screenToDPointAt(int x, int y, DPoint dPoint);

    void screenToFPoint(int x, int y, FPoint fPoint);

    void screenToIPoint(float x, float y, IPoint iPoint);

    void screenToIPointAt(int x, int y, IPoint iPoint);

    void screenToPointF(int x, int y, PointF pointF);

    float getAlphaAt(int index);

    int getMapHeight();

    /**
     * NavigateArrowDelegate uses the returned state to turn a width in window pixels into a map
     * length before drawing.
     */
    GLMapState getGLMapState();

    Point getLogoPoint();

    /**
     * NavigateArrowDelegate passes this texture id to the native line renderer on every draw.
     */
    int getLineTextureId();

    int getMapWidth();

    Point getPointAt(int index);

    float getRotateAt(int index);

    float getScaleAt(int index);

    View getMapView();

    boolean isAnimating(int type);

    /**
     * NavigateArrowDelegate hands this array to the native line renderer along with its vertices,
     * which are measured from the map origin.
     */
    float[] getMatrix();

    boolean isGestureEnabled(int type);

    boolean isMapLoaded();

    /**
     * UiSettingsDelegate calls these visibility setters from its Handler after storing the new
     * flag, so they run on that Handler's thread.
     */
    void setCompassVisible(boolean visible);

    void setScaleControlsVisible(boolean visible);

    void setMyLocationButtonVisible(boolean visible);

    void setLocation(Location location) throws RemoteException;

    void setLogoBottom(int bottom);

    void setLogoLeft(int left);

    /**
     * UiSettingsDelegate forwards margin rates here and keeps no copy, so getLogoMarginRate is the
     * only place the value is read back.
     */
    void setLogoMarginRate(int type, float rate);

    float getLogoMarginRate(int type);

    /**
     * UiSettingsDelegate keeps its own copy of the logo and zoom positions and passes each new
     * value straight through on the caller's thread.
     */
    void setLogoPositionNative(int position);

    void setLogoRight(int right);

    void setLogoVisible(boolean visible);

    void setZoomControlsVisible(boolean visible);

    void setOverlayListener(OverlayListener listener);

    void setRenderMode(int renderMode);

    void setScreenSize(int width, int height);

    void setIndoorSwitchVisible(boolean visible);

    void setWidgetListener(AMapWidgetListener listener);

    void setZoomPositionNative(int position);

    float getCurrentScale();

    float getZoomLevel();

    float getMaxZoom();

    float getTextSizeRate(int i);

    GLMapEngine getEngine();

}
