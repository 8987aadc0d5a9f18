package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import com.amap.api.mapcore.util.TileCache;
import com.amap.api.mapcore.util.TileCacheConfig;
import com.amap.api.mapcore.util.TileOverlayDelegate;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the map SDK's background image loader: makes each tile's bitmap on a worker thread
 * (processBitmap), keeps a memory cache when the cache settings allow it, waits while locked, and
 * hands the bitmap to the tile on the main thread.
 */
public abstract class ImageWorker {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Object lock = new Object();
    private boolean locked;
    private LruCache<String, Bitmap> memoryCache;

    protected ImageWorker(Context context, int maxMem, int maxThread) {
    }

    protected abstract Bitmap processBitmap(Object key);

    public void setCacheBuilder(TileCacheConfig.Builder builder) {
        if (builder.isMemoryCacheEnabled()) {
            memoryCache = new LruCache<String, Bitmap>(Math.max(1, builder.getMemCacheSize())) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getByteCount();
                }
            };
        }
    }

    public void loadTile(boolean force, final TileOverlayDelegate.Tile tile) {
        final String key = tile.toString();
        final LruCache<String, Bitmap> cache = memoryCache;
        TileCache.track(tile, executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    synchronized (lock) {
                        while (locked) {
                            lock.wait();
                        }
                    }
                } catch (InterruptedException e) {
                    return;
                }
                Bitmap cached = cache == null || force ? null : cache.get(key);
                Bitmap bitmap = cached != null ? cached : processBitmap(tile);
                if (cache != null && bitmap != null && cached == null) {
                    cache.put(key, bitmap);
                }
                // The tile recycles what it is given, so it gets a copy of a cached bitmap.
                final Bitmap handed = bitmap != null && cache != null ? bitmap.copy(bitmap.getConfig(), false) : bitmap;
                TileCache.done(tile);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        tile.setBitmap(handed);
                    }
                });
            }
        }));
    }

    public void setLocked(boolean locked) {
        synchronized (lock) {
            this.locked = locked;
            lock.notifyAll();
        }
    }

    public void clearCache() {
        if (memoryCache != null) {
            memoryCache.evictAll();
        }
    }

    public void closeCache() {
        clearCache();
        setLocked(false);
    }
}
