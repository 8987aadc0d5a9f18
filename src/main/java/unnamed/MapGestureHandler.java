/*
 * Turns raw touch events for a map view into calls on an o0O000o0 controller and notifications to
 * an optional AMapGestureListener. onTouchEvent is the single entry point: it updates shared
 * state, then feeds each event to a platform GestureDetector (taps, double-tap drag zoom, long
 * press, fling) and to four custom detectors for scale and rotation, panning, a vertical
 * two-pointer drag and zoom-out. Most handlers fill an EAMapPlatformGestureInfo with a state and
 * type, pass it to mapController.a to get an int, and send their map messages under that int. The
 * handlers coordinate through outer fields (counters, isTilting, doubleTapDragged, canFling) that
 * decide which detectors see an event and whether a fling animates.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.amap.api.maps.model.AMapGestureListener;
import com.amap.api.mapcore.util.o00O000o;
import com.amap.api.mapcore.util.o0O000o0;
import com.autonavi.ae.gmap.gesture.EAMapPlatformGestureInfo;
import com.autonavi.ae.gmap.gesture.HoverGestureDetector;
import com.autonavi.ae.gmap.gesture.MoveGestureDetector;
import com.autonavi.ae.gmap.gesture.ScaleRotateGestureDetector;
import com.autonavi.ae.gmap.gesture.ZoomOutGestureDetector;
import com.autonavi.amap.mapcore.message.HoverGestureMapMessage;
import com.autonavi.amap.mapcore.message.MoveGestureMapMessage;
import com.autonavi.amap.mapcore.message.RotateGestureMapMessage;
import com.autonavi.amap.mapcore.message.ScaleGestureMapMessage;

public class MapGestureHandler {
    /**
     * Optional outside listener; every call to it is guarded by a null check, so leaving it unset
     * just skips those notifications.
     */
    public AMapGestureListener gestureListener;
    GestureDetector gestureDetector;
    Context context;
    o0O000o0 mapController;
    /**
     * Set by HoverListener.onHove once a vertical two-pointer drag is recognised, cleared in
     * onHoveEnd; while set, onMove ignores steps, and together with tiltCount > 0 it keeps the
     * zoom-out, scale/rotate and move detectors from seeing events.
     */
    private boolean isTilting = false;
    /**
     * Counts of steps actually sent per kind; they only grow and return to zero solely through
     * resetCounters, so checks such as rotateCount > 3 in onHove and the all-zero test in onFling
     * see totals since the last reset.
     */
    private int moveCount = 0;
    private int zoomCount = 0;
    private int rotateCount = 0;
    private int tiltCount = 0;
    /**
     * Largest pointer count seen since the last resetCounters; single-tap and long-press handling
     * act only when it is 1.
     */
    private int maxPointerCount = 0;
    /**
     * True once a double tap is followed by a move; it keeps the scale/rotate and move detectors
     * off so the drag only zooms, and is cleared on the next onDown, once a second pointer has
     * been seen, and in some closing cases of onDoubleTapEvent.
     */
    private boolean doubleTapDragged = false;
    /**
     * Cleared on each primary ACTION_DOWN and set by ZoomOutListener; onFling starts the slide
     * animation only while it is false, so a recognised zoom-out suppresses the fling until the
     * next down.
     */
    private boolean canFling = true;
    private ScaleRotateGestureDetector scaleRotateDetector;
    private MoveGestureDetector moveDetector;
    private HoverGestureDetector hoverDetector;
    private ZoomOutGestureDetector zoomOutDetector;

    /**
     * One GestureListener instance serves both the gesture and double-tap callbacks, so those
     * callbacks share its pointerCount, lastY and gestureInfo.
     */
    public MapGestureHandler(o0O000o0 controller) {
        context = controller.s();
        mapController = controller;

        GestureListener gl = new GestureListener();
        gestureDetector = new GestureDetector(context, gl);
        gestureDetector.setOnDoubleTapListener(gl);

        scaleRotateDetector = new ScaleRotateGestureDetector(context, new ScaleRotateListener());
        moveDetector = new MoveGestureDetector(context, new MoveListener());
        hoverDetector = new HoverGestureDetector(context, new HoverListener());
        zoomOutDetector = new ZoomOutGestureDetector(context, new ZoomOutListener());
    }

    public void setGestureListener(AMapGestureListener gestureListener) {
        this.gestureListener = gestureListener;
    }

    /**
     * The only place these counters go back to zero; isTilting, doubleTapDragged and canFling are
     * left as they are.
     */
    public void resetCounters() {
        moveCount = 0;
        rotateCount = 0;
        zoomCount = 0;
        tiltCount = 0;
        maxPointerCount = 0;
    }

    /**
     * Order matters: the pointer maximum and canFling are updated before any detector runs, so tap
     * handlers and onFling see the current sequence's values. Returns the hover detector's result,
     * replaced by the move detector's when that one runs; any Throwable is printed and reported as
     * false.
     */
    public boolean onTouchEvent(MotionEvent event) {
        if (maxPointerCount < event.getPointerCount()) {
            maxPointerCount = event.getPointerCount();
        }

        // Masked comparison, so only the primary down resets canFling; ACTION_POINTER_DOWN does
        // not.
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
            canFling = false;
        }

        // Seeing a second pointer ends double-tap drag mode, so the two-pointer detectors below
        // receive this event.
        if (doubleTapDragged && maxPointerCount >= 2) {
            doubleTapDragged = false;
        }

        try {
            if (gestureListener != null) {
                // The outside listener gets only the primary down and the final up, not pointer
                // downs or moves.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    gestureListener.onDown(event.getX(), event.getY());
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    gestureListener.onUp(event.getX(), event.getY());
                }
            }

            // The platform detector and the hover detector see every event; the others are held
            // back while a tilt is under way with at least one tilt step sent.
            gestureDetector.onTouchEvent(event);
            boolean isProcessed = hoverDetector.onTouchEvent(event);
            if (!isTilting || tiltCount <= 0) {
                zoomOutDetector.onTouchEvent(event);

                // During a double-tap drag the vertical movement is a zoom, so it must not also
                // pan or pinch.
                if (!doubleTapDragged) {
                    scaleRotateDetector.onTouchEvent(event);
                    isProcessed = moveDetector.onTouchEvent(event);
                }
            }
            return isProcessed;
        } catch (Throwable p) {
            p.printStackTrace();
            return false;
        }
    }

    /**
     * Its gestureInfo object is reused and rewritten before each call to mapController.a rather
     * than allocated per gesture.
     */
    private class GestureListener implements GestureDetector.OnDoubleTapListener,
            GestureDetector.OnGestureListener {
        /**
         * Highest pointer count seen since the last onDoubleTap; the drag zoom runs only while it
         * stays at 1.
         */
        private int pointerCount = 0;
        /**
         * Y of the last applied drag step; it is updated only when a step is sent, so small moves
         * accumulate until they pass 20 px.
         */
        float lastY = 0;
        private EAMapPlatformGestureInfo gestureInfo = new EAMapPlatformGestureInfo();

        /**
         * Uptime at the double-tap down, compared at UP to tell a drag from a plain double tap.
         */
        long lastTapTime = 0;

        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
            int gestureId;
            if (maxPointerCount == 1) {
                gestureInfo.mGestureState = 3;
                gestureInfo.mGestureType = 8;
                gestureInfo.mLocation = new float[]{event.getX(), event.getY()};

                gestureId = mapController.a(gestureInfo);
                if (gestureListener != null) {
                    gestureListener.onSingleTap(event.getX(), event.getY());
                }

                return mapController.c(gestureId, event);
            }
            return false;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onDoubleTap(MotionEvent event) {
            gestureDetector.setIsLongpressEnabled(false);
            pointerCount = event.getPointerCount();

            if (gestureListener != null) {
                gestureListener.onDoubleTap(event.getX(), event.getY());
            }

            return false;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent event) {
            if (pointerCount < event.getPointerCount()) {
                pointerCount = event.getPointerCount();
            }

            int gestureId;
            int action = event.getAction() & MotionEvent.ACTION_MASK;

            if (pointerCount == 1) {
                try {
                    // If the zoom flag cannot be read, the error goes to o00O000o.b, is printed,
                    // and the zoom goes ahead.
                    if (!mapController.g().isZoomGesturesEnabled()) {
                        return false;
                    }
                } catch (Throwable e) {
                    o00O000o.b(e, "GLMapGestrureDetector", "onDoubleTapEvent");
                    e.printStackTrace();
                }
                if (action == MotionEvent.ACTION_DOWN) {
                    gestureInfo.mGestureState = 1;
                    gestureInfo.mGestureType = 9;
                    gestureInfo.mLocation = new float[]{event.getX(), event.getY()};
                    gestureId = mapController.a(gestureInfo);
                    lastY = event.getY();

                    mapController.a(gestureId, new ScaleGestureMapMessage(100, 1.0F, 0, 0));
                    lastTapTime = SystemClock.uptimeMillis();
                } else if (action == MotionEvent.ACTION_MOVE) {
                    // Marked before the distance check, so even a small move switches off panning
                    // in onTouchEvent.
                    doubleTapDragged = true;
                    float distance = lastY - event.getY();
                    // Moves under 20 px from lastY are consumed without a step; e.g. lastY 500 and
                    // y 490 gives 10 and nothing is sent.
                    if (Math.abs(distance) < 20.0F) {
                        return true;
                    }

                    gestureInfo.mGestureState = 2;
                    gestureInfo.mGestureType = 9;
                    gestureInfo.mLocation = new float[]{event.getX(), event.getY()};
                    gestureId = mapController.a(gestureInfo);

                    // Vertical drag distance relative to the map height gives the zoom step
                    float factor = 4.0F * distance / mapController.getMapHeight();

                    // Dragging up gives a positive distance and factor: with lastY 600, y 550 and
                    // a map height of 1000, distance is 50 and factor 4 * 50 / 1000 = 0.2;
                    // dragging down gives the negative value.
                    if (distance > 0.0F) {
                        mapController.a(gestureId, new ScaleGestureMapMessage(101, factor, 0, 0));
                    } else {
                        mapController.a(gestureId, new ScaleGestureMapMessage(101, factor, 0, 0));
                    }

                    lastY = event.getY();

                } else {
                    // Any action other than down or move (up, cancel, pointer changes) closes the
                    // zoom and re-enables long press.
                    gestureInfo.mGestureState = 3;
                    gestureInfo.mGestureType = 9;
                    gestureInfo.mLocation = new float[]{event.getX(), event.getY()};
                    gestureId = mapController.a(gestureInfo);

                    gestureDetector.setIsLongpressEnabled(true);

                    mapController.a(gestureId, new ScaleGestureMapMessage(102, 1.0F, 0, 0));
                    // On UP, a drag whose release comes at least 200 ms after the double-tap down
                    // just clears the flag; otherwise, e.g. release 150 ms after the down, it
                    // returns b(gestureId, event) and leaves doubleTapDragged as it is.
                    if (action == MotionEvent.ACTION_UP) {
                        mapController.a(gestureId, 3);
                        long span = SystemClock.uptimeMillis() - lastTapTime;
                        if (doubleTapDragged && span >= 200) {
                            doubleTapDragged = false;
                        } else {
                            return mapController.b(gestureId, event);
                        }
                    } else {
                        doubleTapDragged = false;
                    }
                }

                return true;
            }

            return false;
        }

        @Override
        public boolean onDown(MotionEvent event) {
            doubleTapDragged = false;
            return true;
        }

        @Override
        public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
            if (gestureListener != null) {
                gestureListener.onFling(velocityX, velocityY);
            }

            try {
                if (!mapController.g().isScrollGesturesEnabled()) {
                    return true;
                }
            } catch (Throwable e) {
                o00O000o.b(e, "GLMapGestrureDetector", "onFling");
                e.printStackTrace();
                return true;
            }

            if (tiltCount <= 0 && zoomCount <= 0 && rotateCount == 0 && !canFling) {
                gestureInfo.mGestureState = 3;
                gestureInfo.mGestureType = 3;
                gestureInfo.mLocation = new float[]{event2.getX(), event2.getY()};
                int gestureId = mapController.a(gestureInfo);

                // The controller's onFling runs first, then the slide starts from the last event's
                // point with the fling velocities.
                mapController.onFling();
                Point finalPoint = new Point((int) event2.getX(), (int) event2.getY());
                mapController.a().startMapSlidAnim(gestureId, finalPoint, velocityX, velocityY);
            }

            return true;
        }

        @Override
        public void onLongPress(MotionEvent event) {
            int gestureId;
            if (maxPointerCount == 1) {
                gestureInfo.mGestureState = 3;
                gestureInfo.mGestureType = 7;
                gestureInfo.mLocation = new float[]{event.getX(), event.getY()};
                gestureId = mapController.a(gestureInfo);
                mapController.a(gestureId, event);
                if (gestureListener != null) {
                    gestureListener.onLongPress(event.getX(), event.getY());
                }
            }
        }

        @Override
        public boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX, float distanceY) {
            if (gestureListener != null) {
                gestureListener.onScroll(distanceX, distanceY);
            }

            return false;
        }

        @Override
        public void onShowPress(MotionEvent event) {
            // Stop running map animations
            gestureInfo.mGestureState = 3;
            gestureInfo.mGestureType = 7;
            gestureInfo.mLocation = new float[]{event.getX(), event.getY()};
            int gestureId = mapController.a(gestureInfo);
            mapController.a().clearAnimations(gestureId, false);
        }

    }

    /**
     * Scale and rotation come from one detector. Per-gesture flags are reset in
     * onScaleRotateBegin; speeds go into two rings of 10 slots indexed by count % 10, which
     * onScaleRotateEnd averages.
     */
    private class ScaleRotateListener extends ScaleRotateGestureDetector.SimpleOnScaleRotateGestureListener {
        /**
         * Latched once the log scale exceeds 0.06 in a gesture; after that, steps down to 0.01 are
         * accepted.
         */
        private boolean zoomStarted = false;
        /**
         * Latched once a rotation delta reaches 4 degrees; after that, steps over 1 degree are
         * accepted.
         */
        private boolean rotateStarted = false;
        /**
         * Set by a strong scale (log over 0.2) before any zoom step is counted; blocks rotation
         * until the gesture ends.
         */
        private boolean scaledPastThreshold = false;

        /**
         * Focus from the previous callback, so each step can tell how far the focus moved.
         */
        private Point lastFocus = new Point();

        private float zoomSpeeds[] = new float[10];
        private float zoomVelocity = 0.0f;

        private float rotateSpeeds[] = new float[10];
        private float rotateVelocity = 0.0f;

        private EAMapPlatformGestureInfo gestureInfo = new EAMapPlatformGestureInfo();

        @Override
        public boolean onScaleRotate(ScaleRotateGestureDetector detector) {
            gestureInfo.mGestureState = 2;
            gestureInfo.mGestureType = 4;
            gestureInfo.mLocation = new float[]{detector.getEvent().getX(), detector.getEvent().getY()};

            int gestureId = mapController.a(gestureInfo);
            float scaleFactor = detector.getScaleFactor();

            // Time between detector events, used as the divisor for both velocities.
            float scaleDiff = detector.getTimeDelta();
            int focusX = (int) detector.getFocusX();
            int focusY = (int) detector.getFocusY();
            float xMoved = Math.abs(focusX - lastFocus.x);
            float yMoved = Math.abs(focusY - lastFocus.y);
            lastFocus.x = focusX;
            lastFocus.y = focusY;

            // The log makes growing and shrinking symmetric: 1.25 gives about 0.22 and 0.8 about
            // -0.22.
            float ln = (float) Math.log(scaleFactor);
            // A strong scale at the start of the gesture suppresses rotation
            if (zoomCount <= 0 && Math.abs(ln) > 0.2) {
                // E.g. a first factor of 1.25 sets this; since zoomCount is zeroed only by
                // resetCounters, later gestures before a reset cannot set it.
                scaledPastThreshold = true;
            }
            boolean handled = false;
            try {
                if (mapController.g().isZoomGesturesEnabled()) {
                    // Example: a factor of 1.07 gives ln ≈ 0.068, which starts zoom; afterwards
                    // 1.015 (ln ≈ 0.015) is still applied.
                    if (!zoomStarted && 0.06F < Math.abs(ln)) {
                        zoomStarted = true;
                    }
                    if (zoomStarted && 0.01F < Math.abs(ln)) {
                        handled = true;
                        // A step where the focus moved more than 2 px but the log scale is under
                        // 0.02 sends nothing, and a time delta of zero also sends nothing.
                        if ((xMoved > 2 || yMoved > 2) && Math.abs(ln) < 0.02F) {
                        } else if (scaleDiff > 0.0F) {
                            zoomVelocity = ln / scaleDiff;
                            // With zoomCount 12 this write lands in slot 2, overwriting an older
                            // speed.
                            zoomSpeeds[zoomCount % 10] = Math.abs(zoomVelocity);
                            zoomCount++;
                            mapController.a(gestureId, new ScaleGestureMapMessage(101, ln, focusX, focusY));

                            // A growing scale sends a(gestureId, 1), a shrinking one a(gestureId,
                            // 2).
                            if (ln > 0.0F) {
                                mapController.a(gestureId, 1);
                            } else {
                                mapController.a(gestureId, 2);
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                o00O000o.b(e, "GLMapGestrureDetector", "onScaleRotate");
                e.printStackTrace();
            }

            try {
                // Rotation is skipped when disabled, when e(gestureId) is true, or after a strong
                // early scale; the zoom result is then returned.
                if (!mapController.g().isRotateGesturesEnabled()
                        || mapController.e(gestureId) || scaledPastThreshold) {
                    return handled;
                }

                float rotation = detector.getRotationDegreesDelta();
                if (!rotateStarted && Math.abs(rotation) >= 4.0F) {
                    rotateStarted = true;
                }

                if (!rotateStarted || !(1.0F < Math.abs(rotation))) {
                    return handled;
                }
                // Turns under 2 degrees while the focus moves more than 4 px send no rotation.
                if ((xMoved > 4 || yMoved > 4) && Math.abs(rotation) < 2.0F) {
                    return handled;
                }
                rotateVelocity = rotation / scaleDiff;
                // Same 10-slot ring as zoom, read by onScaleRotateEnd.
                rotateSpeeds[rotateCount % 10] = Math.abs(rotateVelocity);
                rotateCount++;
                mapController.a(gestureId, new RotateGestureMapMessage(101, rotation, focusX, focusY));
            } catch (Throwable e) {
                o00O000o.b(e, "GLMapGestrureDetector", "onScaleRotate");
                e.printStackTrace();
                return handled;
            }

            try {
                // Sent after each rotation step; a failure here is printed and the step still
                // counts as handled.
                mapController.a(gestureId, 6);
            } catch (Throwable e) {
                o00O000o.b(e, "GLMapGestrureDetector", "onScaleRotate");
                e.printStackTrace();
            }

            return true;
        }

        @Override
        public boolean onScaleRotateBegin(ScaleRotateGestureDetector detector) {
            int gestureId;

            gestureInfo.mGestureState = 1;
            gestureInfo.mGestureType = 4;
            gestureInfo.mLocation = new float[]{detector.getEvent().getX(), detector.getEvent().getY()};

            gestureId = mapController.a(gestureInfo);
            int focusX = (int) detector.getFocusX();
            int focusY = (int) detector.getFocusY();
            scaledPastThreshold = false;
            lastFocus.x = focusX;
            lastFocus.y = focusY;

            zoomStarted = false;
            rotateStarted = false;

            mapController.a(gestureId, new ScaleGestureMapMessage(100, 1.0F, focusX, focusY));

            try {
                if (mapController.g().isRotateGesturesEnabled() && !mapController.e(gestureId)) {
                    mapController.a(gestureId, new RotateGestureMapMessage(100, mapController.n(gestureId), focusX, focusY));
                }
            } catch (Throwable e) {
                o00O000o.b(e, "GLMapGestrureDetector", "onScaleRotateBegin");
                e.printStackTrace();
            }

            return true;
        }

        @Override
        public void onScaleRotateEnd(ScaleRotateGestureDetector detector) {
            gestureInfo.mGestureState = 3;
            gestureInfo.mGestureType = 4;
            gestureInfo.mLocation = new float[]{detector.getEvent().getX(), detector.getEvent().getY()};

            int gestureId = mapController.a(gestureInfo);
            scaledPastThreshold = false;
            mapController.a(gestureId, new ScaleGestureMapMessage(102, 1.0F, 0, 0));
            int max;
            float speed;
            if (zoomCount > 0) {
                // The ring holds at most 10 entries, so the divisor is capped at 10. E.g.
                // zoomCount 3 with speeds 0.01, 0.002 and 0.003 gives 0.015 / 3 = 0.005, which
                // passes.
                max = zoomCount > 10 ? 10 : zoomCount;
                speed = 0.0f;

                for (int i = 0; i < 10; i++) {
                    speed += zoomSpeeds[i];
                    // Slots are zeroed as they are read, so unwritten slots add nothing to the
                    // next gesture's sum.
                    zoomSpeeds[i] = 0;
                }

                speed /= max;
                if (0.004F <= speed) {
                    mapController.a(gestureId);
                }
                zoomVelocity = 0.0f;
            }

            if (mapController.e(gestureId)) {
                return;
            }
            try {
                if (mapController.g().isRotateGesturesEnabled()) {
                    mapController.a(gestureId, new RotateGestureMapMessage(102, mapController.n(gestureId), 0, 0));
                }
            } catch (Throwable e) {
                o00O000o.b(e, "GLMapGestrureDetector", "onScaleRotateEnd");
                e.printStackTrace();
            }
            if (rotateCount > 0) {

                max = rotateCount > 10 ? 10 : rotateCount;
                speed = 0.0f;

                // a(gestureId, 6) is sent once more when any rotation steps have been counted.
                mapController.a(gestureId, 6);

                // Same read-and-zero pass as for the zoom ring.
                for (int i = 0; i < 10; i++) {
                    speed += rotateSpeeds[i];
                    rotateSpeeds[i] = 0;
                }

                speed /= max;
                if (0.1F <= speed) {
                    speed *= 200.0F;
                    int rotate = (int) mapController.n(gestureId) % 360;

                    if(speed >= 60.0F) {
                        speed = 60.0F;
                    }

                    int targetRotate = (int) (rotate + (rotateVelocity < 0.0f ? -speed : speed)) % 360;
                }
            }

            zoomVelocity = 0.0f;
        }
    }

    /**
     * Pans the map by the move detector's focus delta.
     */
    private class MoveListener implements MoveGestureDetector.OnMoveGestureListener {
        private EAMapPlatformGestureInfo gestureInfo = new EAMapPlatformGestureInfo();

        @Override
        public boolean onMove(MoveGestureDetector detector) {
            if (isTilting) {
                return true;
            }

            try {
                if (!mapController.g().isScrollGesturesEnabled()) {
                    return true;
                }
            } catch (Throwable e) {
                o00O000o.b(e, "GLMapGestrureDetector", "onMove");
                e.printStackTrace();
                return true;
            }

            gestureInfo.mGestureState = 2;
            gestureInfo.mGestureType = 3;
            gestureInfo.mLocation = new float[]{detector.getEvent().getX(), detector.getEvent().getY()};
            int gestureId = mapController.a(gestureInfo);

            PointF delta = detector.getFocusDelta();

            // The first move step needs a larger delta to start panning
            float threshold = moveCount != 0 ? 1.0F : 4.0F;
            // A step is ignored only if both axes stay within the threshold: while moveCount is 0,
            // a delta of (3, 2) is dropped and (5, 0) pans; after that anything over 1 px on
            // either axis pans.
            if (Math.abs(delta.x) <= threshold && Math.abs(delta.y) <= threshold) {
                return false;
            }

            // Animations are cleared once, before the first applied pan step.
            if (moveCount == 0) {
                mapController.a().clearAnimations(gestureId, false);
            }

            mapController.a(gestureId, new MoveGestureMapMessage(101, delta.x, delta.y));
            moveCount++;
            return true;
        }

        @Override
        public boolean onMoveBegin(MoveGestureDetector detector) {
            try {
                if (!mapController.g().isScrollGesturesEnabled()) {
                    return true;
                }
            } catch (Throwable e) {
                o00O000o.b(e, "GLMapGestrureDetector", "onMoveBegin");
                e.printStackTrace();
                return true;
            }

            gestureInfo.mGestureState = 1;
            gestureInfo.mGestureType = 3;
            gestureInfo.mLocation = new float[]{detector.getEvent().getX(), detector.getEvent().getY()};
            int gestureId = mapController.a(gestureInfo);

            mapController.a(gestureId, new MoveGestureMapMessage(100, 0, 0));
            return true;
        }

        @Override
        public void onMoveEnd(MoveGestureDetector detector) {
            try {
                if (!mapController.g().isScrollGesturesEnabled()) {
                    return;
                }
            } catch (Throwable e) {
                o00O000o.b(e, "GLMapGestrureDetector", "onMoveEnd");
                e.printStackTrace();
                return;
            }

            gestureInfo.mGestureState = 3;
            gestureInfo.mGestureType = 3;
            gestureInfo.mLocation = new float[]{detector.getEvent().getX(), detector.getEvent().getY()};
            int gestureId = mapController.a(gestureInfo);

            if (moveCount > 0) {
                mapController.a(gestureId, 5);
            }
            mapController.a(gestureId, new MoveGestureMapMessage(102, 0.0F, 0.0F));
        }
    }

    /**
     * Turns a vertical two-pointer drag into HoverGestureMapMessage steps; each callback stops
     * early when the tilt flag is off or d(gestureId) is true.
     */
    private class HoverListener implements HoverGestureDetector.OnHoverGestureListener {
        private EAMapPlatformGestureInfo gestureInfo = new EAMapPlatformGestureInfo();

        @Override
        public boolean onHove(HoverGestureDetector detector) {
            gestureInfo.mGestureState = 2;
            gestureInfo.mGestureType = 6;
            gestureInfo.mLocation = new float[]{detector.getEvent().getX(), detector.getEvent().getY()};

            try {
                if (!mapController.g().isTiltGesturesEnabled()) {
                    return true;
                }
            } catch (Throwable e) {
                o00O000o.b(e, "GLMapGestrureDetector", "onHove");
                e.printStackTrace();
                return true;
            }

            int gestureId = mapController.a(gestureInfo);
            if (mapController.d(gestureId)) {
                return false;
            }

            if (rotateCount > 3) {
                return false;
            }

            float xMove = detector.getFocusDelta().x;
            float yMove = detector.getFocusDelta().y;

            // Tilt starts only when both pointers moved over 10 px vertically in the same
            // direction, and the focus moved over 10 px vertically and under 10 px horizontally;
            // e.g. pointer deltas 12 and 15 with focus delta (3, 13) qualify, 12 and -15 do not.
            if (!isTilting) {
                PointF deltaOne = detector.getPointerDelta(0);
                PointF deltaTwo = detector.getPointerDelta(1);
                float up = 10.0F;
                // Both pointers must move vertically in the same direction
                boolean canTilt = (deltaOne.y > up && deltaTwo.y > up)
                        || (deltaOne.y < -up && deltaTwo.y < -up);

                if (canTilt && Math.abs(yMove) > up && Math.abs(xMove) < up) {
                    isTilting = true;
                }
            }

            if (isTilting) {
                isTilting = true;
                // The focus movement is divided by 6 and sent only above 1: a 13 px move gives
                // about 2.17, a 5 px move 0.83 and is dropped. Each sent step raises tiltCount,
                // which with isTilting gates other detectors in onTouchEvent.
                float tiltDiff = yMove / 6.0F;

                if (Math.abs(tiltDiff) > 1.0F) {
                    mapController.a(gestureId, new HoverGestureMapMessage(101, tiltDiff));
                    tiltCount++;
                }
            }

            return true;
        }

        @Override
        public boolean onHoveBegin(HoverGestureDetector detector) {
            gestureInfo.mGestureState = 1;
            gestureInfo.mGestureType = 6;
            gestureInfo.mLocation = new float[]{detector.getEvent().getX(), detector.getEvent().getY()};

            try {
                if (!mapController.g().isTiltGesturesEnabled()) {
                    return true;
                }
            } catch (Throwable e) {
                o00O000o.b(e, "GLMapGestrureDetector", "onHoveBegin");
                e.printStackTrace();
                return true;
            }

            int gestureId = mapController.a(gestureInfo);
            if (mapController.d(gestureId)) {
                return false;
            }

            mapController.a(gestureId, new HoverGestureMapMessage(100, mapController.p(gestureId)));

            return true;
        }

        @Override
        public void onHoveEnd(HoverGestureDetector detector) {
            gestureInfo.mGestureState = 3;
            gestureInfo.mGestureType = 6;
            gestureInfo.mLocation = new float[]{detector.getEvent().getX(), detector.getEvent().getY()};

            try {
                if (!mapController.g().isTiltGesturesEnabled()) {
                    return;
                }
            } catch (Throwable e) {
                o00O000o.b(e, "GLMapGestrureDetector", "onHoveEnd");
                e.printStackTrace();
                return;
            }

            int gestureId = mapController.a(gestureInfo);
            if (mapController.d(gestureId)) {
                return;
            }

            if (mapController.p(gestureId) >= 0.0F && tiltCount > 0) {
                mapController.a(gestureId, 7);
            }

            isTilting = false;

            mapController.a(gestureId, new HoverGestureMapMessage(102, mapController.p(gestureId)));
        }
    }

    /**
     * Reacts to the zoom-out detector only when zoom gestures are enabled; a failure reading that
     * flag is printed and ends the call.
     */
    private class ZoomOutListener extends ZoomOutGestureDetector.SimpleOnZoomOutGestureListener {
        EAMapPlatformGestureInfo gestureInfo = new EAMapPlatformGestureInfo();

        @Override
        public void onZoomOut(ZoomOutGestureDetector detector) {
            try {
                if (!mapController.g().isZoomGesturesEnabled()) {
                    return;
                }
            } catch (Throwable e) {
                o00O000o.b(e, "GLMapGestrureDetector", "onZoomOut");
                e.printStackTrace();
                return;
            }

            // Needs both absolute focus values at most 10 and a time delta under 200: e.g. 6, -4
            // and 150 pass, while a focus of 12 fails. A pass sets canFling, stopping onFling from
            // sliding until the next down, then sends a(gestureId, 4) and c(gestureId).
            if (Math.abs(detector.getFocusX()) <= 10
                    && Math.abs(detector.getFocusY()) <= 10
                    && detector.getTimeDelta() < 200) {
                canFling = true;
                gestureInfo.mGestureState = 2;
                gestureInfo.mGestureType = 2;
                gestureInfo.mLocation = new float[]{detector.getEvent().getX(), detector.getEvent().getY()};

                int gestureId = mapController.a(gestureInfo);
                mapController.a(gestureId, 4);
                mapController.c(gestureId);
            }
        }
    }
}
