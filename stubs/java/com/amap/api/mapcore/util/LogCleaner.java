// Stand-in for the map SDK's obfuscated log cleaner: deletes log files older than seven days.
package com.amap.api.mapcore.util;

import android.content.Context;

import java.io.File;

public class LogCleaner {
    private static final long MAX_AGE_MS = 7L * 24 * 60 * 60 * 1000;

    public static void clean(Context context) {
        File[] files = new File(LogHelper.getCachePath(context, "")).listFiles();
        if (files == null) {
            return;
        }
        long now = System.currentTimeMillis();
        for (File f : files) {
            if (f.isFile() && now - f.lastModified() > MAX_AGE_MS) {
                f.delete();
            }
        }
    }
}
