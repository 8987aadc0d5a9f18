package com.amap.api.mapcore.util;

import android.content.Context;

/**
 * Stand-in for the map SDK's internal tile cache settings, filled from TileOverlayOptions.
 */
public class TileCacheConfig {
    public static class Builder {
        final Context context;
        final String name;
        boolean memoryCacheEnabled = true;
        boolean diskCacheEnabled = true;
        int memCacheSize = 5 * 1024 * 1024;
        long diskCacheSize = 20 * 1024 * 1024;
        String diskCacheDir;

        public Builder(Context context, String name) {
            this.context = context;
            this.name = name;
        }

        public void setMemoryCacheEnabled(boolean enabled) {
            memoryCacheEnabled = enabled;
        }

        public void setDiskCacheEnabled(boolean enabled) {
            diskCacheEnabled = enabled;
        }

        public void setMemCacheSize(int size) {
            memCacheSize = size;
        }

        public void setDiskCacheSize(long size) {
            diskCacheSize = size;
        }

        public void setDiskCacheDir(String dir) {
            diskCacheDir = dir;
        }

        public boolean isMemoryCacheEnabled() {
            return memoryCacheEnabled;
        }

        public int getMemCacheSize() {
            return memCacheSize;
        }
    }
}
