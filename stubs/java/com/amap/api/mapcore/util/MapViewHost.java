package com.amap.api.mapcore.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the map SDK's internal map-view host (the container that switches map views):
 * the handler, selected index and wrapper that AnimationEndRunnable uses.
 */
public class MapViewHost {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int selectedIndex;
    public MapViewWrapper mapViewWrapper;
}
