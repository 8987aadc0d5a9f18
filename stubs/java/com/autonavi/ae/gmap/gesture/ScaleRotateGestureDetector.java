// Stand-in for the old map SDK's pinch and twist detector (missing from the served 3dmap 6.0.0):
// with two fingers down, the change of their distance (scale factor) and of the angle of the line
// between them (degrees), around their centre.
package com.autonavi.ae.gmap.gesture;

import android.content.Context;
import android.view.MotionEvent;

public class ScaleRotateGestureDetector extends BaseGestureDetector {
    public interface OnScaleRotateGestureListener {
        boolean onScaleRotate(ScaleRotateGestureDetector detector);

        boolean onScaleRotateBegin(ScaleRotateGestureDetector detector);

        void onScaleRotateEnd(ScaleRotateGestureDetector detector);
    }

    public static class SimpleOnScaleRotateGestureListener implements OnScaleRotateGestureListener {
        public boolean onScaleRotate(ScaleRotateGestureDetector detector) {
            return false;
        }

        public boolean onScaleRotateBegin(ScaleRotateGestureDetector detector) {
            return true;
        }

        public void onScaleRotateEnd(ScaleRotateGestureDetector detector) {
        }
    }

    private final OnScaleRotateGestureListener listener;

    public ScaleRotateGestureDetector(Context context, OnScaleRotateGestureListener listener) {
        super(context, 2);
        this.listener = listener;
    }

    @Override
    protected boolean onBegin() {
        return listener.onScaleRotateBegin(this);
    }

    @Override
    protected boolean onStep() {
        return listener.onScaleRotate(this);
    }

    @Override
    protected void onEnd(int action) {
        listener.onScaleRotateEnd(this);
    }

    public float getScaleFactor() {
        float prev = span(mPrevEvent);
        return prev > 0 ? span(mCurrEvent) / prev : 1.0f;
    }

    public float getRotationDegreesDelta() {
        double delta = Math.toDegrees(angle(mCurrEvent) - angle(mPrevEvent));
        return (float) (delta > 180 ? delta - 360 : delta < -180 ? delta + 360 : delta);
    }

    public float getFocusX() {
        return focus(mCurrEvent).x;
    }

    public float getFocusY() {
        return focus(mCurrEvent).y;
    }

    private static float span(MotionEvent event) {
        return (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
    }

    private static double angle(MotionEvent event) {
        return Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0));
    }
}
