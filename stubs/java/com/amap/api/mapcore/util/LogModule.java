// Stand-in for the map SDK's obfuscated log module: appends error records to the module's file in
// the log cache directory; tasks queued by modules run when the logs are processed.
package com.amap.api.mapcore.util;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class LogModule {
    public interface Task {
        void run(Context context) throws Exception;
    }

    private static final List<Task> TASKS = new CopyOnWriteArrayList<>();
    protected final int type;

    protected LogModule(int type) {
        this.type = type;
    }

    public static List<Task> getTasks() {
        return TASKS;
    }

    public void open(Context context) {
        new File(LogHelper.getCachePath(context, "")).mkdirs();
    }

    public void start(Context context) {
        open(context);
    }

    public void close() {
    }

    public void record(Context context, Throwable throwable, String tag, String message) {
        open(context);
        try (PrintWriter out = new PrintWriter(new FileWriter(LogHelper.getCachePath(context, LogHelper.getModuleTag(type)), true))) {
            out.println(System.currentTimeMillis() + "|" + tag + "|" + message);
            if (throwable != null) {
                throwable.printStackTrace(out);
            }
        } catch (IOException e) {
            Log.w("mapcore.log", "record", e);
        }
    }
}
