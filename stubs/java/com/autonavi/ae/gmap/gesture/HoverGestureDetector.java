// Stand-in for the old map SDK's tilt detector (missing from the served 3dmap 6.0.0): a two-finger
// drag; the listener reads how the centre and each finger moved.
package com.autonavi.ae.gmap.gesture;

import android.content.Context;

public class HoverGestureDetector extends BaseGestureDetector {
    public interface OnHoverGestureListener {
        boolean onHove(HoverGestureDetector detector);

        boolean onHoveBegin(HoverGestureDetector detector);

        void onHoveEnd(HoverGestureDetector detector);
    }

    private final OnHoverGestureListener listener;

    public HoverGestureDetector(Context context, OnHoverGestureListener listener) {
        super(context, 2);
        this.listener = listener;
    }

    @Override
    protected boolean onBegin() {
        return listener.onHoveBegin(this);
    }

    @Override
    protected boolean onStep() {
        return listener.onHove(this);
    }

    @Override
    protected void onEnd(int action) {
        listener.onHoveEnd(this);
    }
}
