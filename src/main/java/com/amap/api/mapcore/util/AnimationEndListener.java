/*
 * Animation listener that, on end, posts an AnimationEndRunnable carrying its index to the host's
 * handler; the start callback does nothing.
 */
package com.amap.api.mapcore.util;

import com.amap.api.maps.model.animation.Animation;

class AnimationEndListener implements Animation.AnimationListener {
    final MapViewHost host;
    final int index;

    AnimationEndListener(MapViewHost host, int index) {
        this.host = host;
        this.index = index;
    }

    @Override
    public void onAnimationStart() {
    }

    @Override
    public void onAnimationEnd() {
        this.host.handler.post(new AnimationEndRunnable(this));
    }
}
