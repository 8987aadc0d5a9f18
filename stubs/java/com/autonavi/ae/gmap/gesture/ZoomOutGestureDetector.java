// Stand-in for the old map SDK's two-finger tap detector (missing from the served 3dmap 6.0.0):
// when the second finger lifts, it reports how far the two fingers' centre moved (getFocusX/Y)
// and how long they were down (getTimeDelta), so the listener can tell a tap from a drag.
package com.autonavi.ae.gmap.gesture;

import android.content.Context;
import android.view.MotionEvent;

public class ZoomOutGestureDetector extends BaseGestureDetector {
    public interface OnZoomOutGestureListener {
        void onZoomOut(ZoomOutGestureDetector detector);
    }

    public static class SimpleOnZoomOutGestureListener implements OnZoomOutGestureListener {
        public void onZoomOut(ZoomOutGestureDetector detector) {
        }
    }

    private final OnZoomOutGestureListener listener;

    public ZoomOutGestureDetector(Context context, OnZoomOutGestureListener listener) {
        super(context, 2);
        this.listener = listener;
    }

    @Override
    protected boolean onBegin() {
        return true;
    }

    @Override
    protected boolean onStep() {
        return false;
    }

    @Override
    protected void onEnd(int action) {
        if (action == MotionEvent.ACTION_POINTER_UP) {
            listener.onZoomOut(this);
        }
    }

    public float getFocusX() {
        return getFocusDelta().x;
    }

    public float getFocusY() {
        return getFocusDelta().y;
    }
}
