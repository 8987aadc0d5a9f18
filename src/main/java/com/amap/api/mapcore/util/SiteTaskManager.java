/*
 * Keeps one process-wide SiteTaskManager that maps download item keys to SiteDownloadTask
 * instances in insertion order and runs them on a TaskExecutor thread pool. start creates a task
 * once per key and submits it. pause stops a task but keeps it in the map. remove releases a task
 * and drops it. stopAll stops and clears every task. destroy also shuts the executor down and
 * drops the singleton, so the next getInstance builds a fresh manager.
 */
package com.amap.api.mapcore.util;

import android.content.Context;

import com.amap.api.maps.AMap;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.DownloadItem;
import unnamed.MapRequestConfig;

public class SiteTaskManager {
    private static SiteTaskManager instance;
    private LinkedHashMap<String, ThreadTask> tasks = new LinkedHashMap<>();
    private TaskExecutor loader;

    /**
     * The executor is created only when paused is true, and the public getInstance always passes
     * true. A failed creation leaves loader null.
     */
    private SiteTaskManager(boolean paused, int threadCount) {
        if (paused) {
            try {
                loader = TaskExecutor.getInstance(threadCount);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public static SiteTaskManager getInstance(int threadCount) {
        return getInstance(true, threadCount);
    }

    public void destroy() {
        stopAll();
        TaskExecutor.shutdown();
        loader = null;
        instance = null;
    }

    /**
     * threadCount matters only when an executor is created. An existing loader is kept, whatever
     * count is passed later.
     */
    private static synchronized SiteTaskManager getInstance(boolean paused, int threadCount) {
        try {
            if (instance == null) {
                instance = new SiteTaskManager(paused, threadCount);
            } else {
                // This retries creating the executor if an earlier attempt left loader null.
                if (paused && instance.loader == null) {
                    instance.loader = TaskExecutor.getInstance(threadCount);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return instance;
    }

    public void remove(DownloadItem site) {
        SiteDownloadTask task = (SiteDownloadTask) this.tasks.get(site.getKey());
        if (task == null) {
            return;
        }
        synchronized (this.tasks) {
            // Release clears the task's bundle. Removal does not stop the task; pause and stopAll
            // are the calls that stop tasks.
            task.release();
            this.tasks.remove(site.getKey());
        }
    }

    public void stopAll() {
        synchronized (this.tasks) {
            if (this.tasks.size() < 1) {
                return;
            }
            // The map only ever receives SiteDownloadTask entries from start, which is what makes
            // this cast hold.
            for (Map.Entry<String, ThreadTask> stringThreadTaskEntry : this.tasks.entrySet()) {
                ((SiteDownloadTask) stringThreadTaskEntry.getValue()).stop();
            }
            this.tasks.clear();
        }
    }

    public void pause(DownloadItem site) {
        synchronized (this.tasks) {
            SiteDownloadTask task = (SiteDownloadTask) this.tasks.get(site.getKey());
            if (task == null) {
                return;
            }
            task.stop();
        }
    }

    public void start(DownloadItem site, Context context, AMap map) throws AMapException2 {
        // An existing key reuses its task, so starting an item again after pause resubmits the
        // same SiteDownloadTask object.
        if (!this.tasks.containsKey(site.getKey())) {
            SiteDownloadTask task = new SiteDownloadTask((MapRequestConfig) site, context.getApplicationContext(), map);
            synchronized (this.tasks) {
                this.tasks.put(site.getKey(), task);
            }
        }
        this.loader.execute(this.tasks.get(site.getKey()));
    }

}
