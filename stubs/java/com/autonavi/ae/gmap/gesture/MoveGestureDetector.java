// Stand-in for the old map SDK's pan detector (missing from the served 3dmap 6.0.0): a drag with
// any number of fingers, reported as the move of their centre.
package com.autonavi.ae.gmap.gesture;

import android.content.Context;

public class MoveGestureDetector extends BaseGestureDetector {
    public interface OnMoveGestureListener {
        boolean onMove(MoveGestureDetector detector);

        boolean onMoveBegin(MoveGestureDetector detector);

        void onMoveEnd(MoveGestureDetector detector);
    }

    private final OnMoveGestureListener listener;

    public MoveGestureDetector(Context context, OnMoveGestureListener listener) {
        super(context, 1);
        this.listener = listener;
    }

    @Override
    protected boolean onBegin() {
        return listener.onMoveBegin(this);
    }

    @Override
    protected boolean onStep() {
        return listener.onMove(this);
    }

    @Override
    protected void onEnd(int action) {
        listener.onMoveEnd(this);
    }
}
