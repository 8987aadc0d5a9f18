/*
 * Keeps the map's UI setting flags. Widget setters store their flag and post a message to
 * uiHandler, which applies the stored flag to the map delegate on the handler's thread. Gesture
 * and zoom-behavior flags are only stored and read back. Logo margins go straight to the delegate,
 * while logo and zoom positions are kept here and also forwarded directly.
 */
package com.amap.api.mapcore.util;

import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;

import com.autonavi.amap.mapcore.interfaces.IUiSettings;

class UiSettingsDelegate implements IUiSettings {

    private MapDelegate mapDelegate;

    /**
     * All gesture flags start enabled; the my-location button and scale controls start hidden.
     */
    private boolean rotateGesturesEnabled = true;
    private boolean scrollGesturesEnabled = true;
    private boolean tiltGesturesEnabled = true;
    private boolean myLocationButtonEnabled = false;
    private boolean zoomGesturesEnabled = true;
    private boolean zoomControlsEnabled = true;
    private boolean compassEnabled = true;
    private boolean scaleControlsEnabled = false;
    private boolean logoEnabled = true;
    private int logoPosition = 0;
    private int zoomPosition = 1;
    private boolean indoorSwitchEnabled = true;
    private boolean zoomInByScreenCenter = false;
    private boolean gestureScaleByMapCenter = false;
    // Applies widget visibility changes; message.what selects the widget.
    final Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message != null && mapDelegate != null) {
                try {
                    switch (message.what) {
                        case 0:
                            mapDelegate.setZoomControlsVisible(zoomControlsEnabled);
                            return;
                        case 1:
                            mapDelegate.setScaleControlsVisible(scaleControlsEnabled);
                            return;
                        case 2:
                            mapDelegate.setCompassVisible(compassEnabled);
                            return;
                        case 3:
                            mapDelegate.setMyLocationButtonVisible(myLocationButtonEnabled);
                            return;
                        case 4:
                            mapDelegate.setIndoorSwitchVisible(indoorSwitchEnabled);
                            return;
                        case 5:
                            mapDelegate.setLogoVisible(logoEnabled);

                            return;
                        default:
                            return;
                    }
                } catch (Throwable th) {
                    ErrorLogger.log(th, "UiSettingsDelegateImp", "handleMessage");
                }
            }
        }
    };

    UiSettingsDelegate(MapDelegate mapDelegate) {
        this.mapDelegate = mapDelegate;
    }

    @Override
    public float getLogoMarginRate(int i) {
        return mapDelegate.getLogoMarginRate(i);
    }

    @Override
    public int getLogoPosition() throws RemoteException {
        return logoPosition;
    }

    @Override
    public int getZoomPosition() throws RemoteException {
        return zoomPosition;
    }

    @Override
    public boolean isCompassEnabled() throws RemoteException {
        return compassEnabled;
    }

    @Override
    public boolean isGestureScaleByMapCenter() throws RemoteException {
        return gestureScaleByMapCenter;
    }

    @Override
    public boolean isIndoorSwitchEnabled() throws RemoteException {
        return indoorSwitchEnabled;
    }

    @Override
    public boolean isLogoEnable() {
        return logoEnabled;
    }

    @Override
    public boolean isMyLocationButtonEnabled() throws RemoteException {
        return myLocationButtonEnabled;
    }

    @Override
    public boolean isRotateGesturesEnabled() throws RemoteException {
        return rotateGesturesEnabled;
    }

    @Override
    public boolean isScaleControlsEnabled() throws RemoteException {
        return scaleControlsEnabled;
    }

    @Override
    public boolean isScrollGesturesEnabled() throws RemoteException {
        return scrollGesturesEnabled;
    }

    @Override
    public boolean isTiltGesturesEnabled() throws RemoteException {
        return tiltGesturesEnabled;
    }

    @Override
    public boolean isZoomControlsEnabled() throws RemoteException {
        return zoomControlsEnabled;
    }

    @Override
    public boolean isZoomGesturesEnabled() throws RemoteException {
        return zoomGesturesEnabled;
    }

    @Override
    public boolean isZoomInByScreenCenter() {
        return zoomInByScreenCenter;
    }

    @Override
    public void setAllGesturesEnabled(boolean z) throws RemoteException {
        setRotateGesturesEnabled(z);
        setTiltGesturesEnabled(z);
        setZoomGesturesEnabled(z);
        setScrollGesturesEnabled(z);
    }

    @Override
    public void setCompassEnabled(boolean z) throws RemoteException {
        compassEnabled = z;
        // The flag is written before the message is sent, so the handler reads the new value.
        uiHandler.obtainMessage(2).sendToTarget();
    }

    @Override
    public void setGestureScaleByMapCenter(boolean z) throws RemoteException {
        gestureScaleByMapCenter = z;
    }

    @Override
    public void setIndoorSwitchEnabled(boolean z) throws RemoteException {
        indoorSwitchEnabled = z;
        uiHandler.obtainMessage(4).sendToTarget();
    }

    @Override
    public void setLogoBottomMargin(int i) {
        mapDelegate.setLogoBottom(i);
    }

    @Override
    public void setLogoEnable(boolean z) {
        logoEnabled = z;
        uiHandler.obtainMessage(5).sendToTarget();
    }

    @Override
    public void setLogoLeftMargin(int i) {
        mapDelegate.setLogoLeft(i);
    }

    @Override
    public void setLogoMarginRate(int i, float f) {
        mapDelegate.setLogoMarginRate(i, f);
    }

    @Override
    public void setLogoPosition(int i) throws RemoteException {
        // Kept locally for getLogoPosition and pushed to the delegate directly, not through
        // uiHandler, so it runs on the caller's thread.
        logoPosition = i;
        mapDelegate.setLogoPositionNative(i);
    }

    @Override
    public void setMyLocationButtonEnabled(boolean z) throws RemoteException {
        myLocationButtonEnabled = z;
        uiHandler.obtainMessage(3).sendToTarget();
    }

    @Override
    public void setRotateGesturesEnabled(boolean z) throws RemoteException {
        // Gesture flags are only stored. Unlike the widget setters, nothing is sent to the map
        // delegate.
        rotateGesturesEnabled = z;
    }

    @Override
    public void setScaleControlsEnabled(boolean z) throws RemoteException {
        scaleControlsEnabled = z;
        uiHandler.obtainMessage(1).sendToTarget();
    }

    @Override
    public void setScrollGesturesEnabled(boolean z) throws RemoteException {
        scrollGesturesEnabled = z;
    }

    @Override
    public void setTiltGesturesEnabled(boolean z) throws RemoteException {
        tiltGesturesEnabled = z;
    }

    @Override
    public void setZoomControlsEnabled(boolean z) throws RemoteException {
        zoomControlsEnabled = z;
        uiHandler.obtainMessage(0).sendToTarget();
    }

    @Override
    public void setZoomGesturesEnabled(boolean z) throws RemoteException {
        zoomGesturesEnabled = z;
    }

    @Override
    public void setZoomInByScreenCenter(boolean z) {
        zoomInByScreenCenter = z;
    }

    @Override
    public void setZoomPosition(int i) throws RemoteException {
        zoomPosition = i;
        mapDelegate.setZoomPositionNative(i);
    }
}
