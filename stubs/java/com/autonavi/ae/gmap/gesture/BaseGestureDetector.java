// Stand-in base for the old map SDK's gesture detectors (com.autonavi.ae.gmap.gesture, which the
// served 3dmap 6.0.0 lacks). A gesture starts when enough fingers are down, steps on each move and
// ends when a finger too many lifts; it keeps the event the last consumed step ended at and the
// current one, and reports what changed between them.
package com.autonavi.ae.gmap.gesture;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

public abstract class BaseGestureDetector {
    protected final Context mContext;
    private final int minPointers;
    protected boolean mGestureInProgress;
    protected MotionEvent mPrevEvent;
    protected MotionEvent mCurrEvent;

    BaseGestureDetector(Context context, int minPointers) {
        this.mContext = context;
        this.minPointers = minPointers;
    }

    /** True when the gesture began; a step the listener does not consume adds up to the next one. */
    protected abstract boolean onBegin();

    protected abstract boolean onStep();

    protected abstract void onEnd(int action);

    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        int count = event.getPointerCount();
        if (!mGestureInProgress) {
            if ((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) && count >= minPointers) {
                resetState();
                mPrevEvent = MotionEvent.obtain(event);
                mCurrEvent = MotionEvent.obtain(event);
                mGestureInProgress = onBegin();
            }
            return true;
        }
        setCurrent(event);
        if (action == MotionEvent.ACTION_MOVE) {
            // After a finger was added or lifted the positions are not comparable: start afresh.
            if (mPrevEvent.getPointerCount() != count || onStep()) {
                mPrevEvent.recycle();
                mPrevEvent = MotionEvent.obtain(event);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                || (action == MotionEvent.ACTION_POINTER_UP && count - 1 < minPointers)) {
            onEnd(action);
            resetState();
        }
        return true;
    }

    private void setCurrent(MotionEvent event) {
        if (mCurrEvent != null) {
            mCurrEvent.recycle();
        }
        mCurrEvent = MotionEvent.obtain(event);
    }

    protected void resetState() {
        if (mPrevEvent != null) {
            mPrevEvent.recycle();
        }
        if (mCurrEvent != null) {
            mCurrEvent.recycle();
        }
        mPrevEvent = null;
        mCurrEvent = null;
        mGestureInProgress = false;
    }

    public MotionEvent getEvent() {
        return mCurrEvent;
    }

    public long getTimeDelta() {
        return mCurrEvent.getEventTime() - mPrevEvent.getEventTime();
    }

    public PointF getFocusDelta() {
        PointF curr = focus(mCurrEvent);
        PointF prev = focus(mPrevEvent);
        return new PointF(curr.x - prev.x, curr.y - prev.y);
    }

    public PointF getPointerDelta(int index) {
        if (index >= mCurrEvent.getPointerCount() || index >= mPrevEvent.getPointerCount()) {
            return new PointF();
        }
        return new PointF(mCurrEvent.getX(index) - mPrevEvent.getX(index), mCurrEvent.getY(index) - mPrevEvent.getY(index));
    }

    static PointF focus(MotionEvent event) {
        float x = 0;
        float y = 0;
        int count = event.getPointerCount();
        for (int i = 0; i < count; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        return new PointF(x / count, y / count);
    }
}
