// Stand-in for the map SDK's obfuscated map delegate as MapGestureHandler calls it: MapDelegate,
// plus the per-gesture engine calls that have no counterpart there. The renderer is not rebuilt;
// the five calls that match MapDelegate by their types hand on to it.
package com.amap.api.mapcore.util;

import android.content.Context;
import android.view.MotionEvent;

import com.autonavi.ae.gmap.GLMapEngine;
import com.autonavi.ae.gmap.gesture.EAMapPlatformGestureInfo;
import com.autonavi.amap.mapcore.interfaces.IUiSettings;
import com.autonavi.amap.mapcore.message.GestureMapMessage;

public interface o0O000o0 extends MapDelegate {
    default int a(EAMapPlatformGestureInfo info) {
        return addGesture(info);
    }

    default void a(int gestureId, GestureMapMessage message) {
        addGestureMessage(gestureId, message);
    }

    default GLMapEngine a() {
        return getEngine();
    }

    default IUiSettings g() {
        return getUiSettingsDelegate();
    }

    default Context s() {
        return getContext();
    }

    void a(int gestureId);

    void a(int gestureId, int type);

    void a(int gestureId, MotionEvent event);

    boolean b(int gestureId, MotionEvent event);

    boolean c(int gestureId, MotionEvent event);

    void c(int gestureId);

    boolean d(int gestureId);

    boolean e(int gestureId);

    float n(int gestureId);

    float p(int gestureId);
}
