// Stand-in for the map SDK's obfuscated dex-module loader helpers: where a module's optimized dex
// lives, and lookup of a module file's record.
package com.amap.api.mapcore.util;

import android.content.Context;

import java.io.File;

public class DexLoader {
    public static final FileRecords fileRecords = new FileRecords();

    public static class FileRecords {
        public MapFileInfo findRecord(LocalDbHelper db, String fileName) {
            synchronized (db) {
                for (MapFileInfo info : db.records) {
                    if (fileName.equals(info.getFileName())) {
                        return info;
                    }
                }
            }
            return null;
        }
    }

    public static String getDexFilePath(Context context, String fileName) {
        return context.getFilesDir().getAbsolutePath() + File.separator + "dex" + File.separator + fileName + ".dex";
    }
}
