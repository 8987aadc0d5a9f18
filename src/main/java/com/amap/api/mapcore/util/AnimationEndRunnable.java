/*
 * Runs on the host's handler after an animation ends, storing the listener's index as the host's
 * selected index.
 */
package com.amap.api.mapcore.util;

class AnimationEndRunnable implements Runnable {
    final AnimationEndListener listener;

    AnimationEndRunnable(AnimationEndListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.host.selectedIndex = this.listener.index;
        MapViewWrapper wrapper = this.listener.host.mapViewWrapper;
        // The wrapper may be absent, in which case only the index is recorded.
        if(wrapper != null) {
            wrapper.getMapView().setVisibility(0);
        }

    }
}
