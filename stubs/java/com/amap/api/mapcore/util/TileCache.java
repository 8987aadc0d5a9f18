package com.amap.api.mapcore.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;

/**
 * Stand-in for the map SDK's internal tile cache bookkeeping: the pending load of each tile, so a
 * released tile's load can be cancelled.
 */
public class TileCache {
    /** A cached tile image entry; tiles only hold and drop it. */
    public static class TileCacheEntry {
    }

    private static final Map<Object, Future<?>> pending = new ConcurrentHashMap<Object, Future<?>>();

    public static void track(Object tile, Future<?> load) {
        pending.put(tile, load);
    }

    public static void done(Object tile) {
        pending.remove(tile);
    }

    public static void cancelLoad(Object tile) {
        Future<?> load = pending.remove(tile);
        if (load != null) {
            load.cancel(true);
        }
    }
}
