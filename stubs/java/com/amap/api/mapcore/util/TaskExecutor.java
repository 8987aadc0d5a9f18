// Stand-in for the map SDK's obfuscated offline-download thread pool: one shared fixed pool that
// runs ThreadTasks until shutdown.
package com.amap.api.mapcore.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {
    private static TaskExecutor instance;
    private final ExecutorService pool;

    private TaskExecutor(int threadCount) {
        pool = Executors.newFixedThreadPool(Math.max(1, threadCount));
    }

    public static synchronized TaskExecutor getInstance(int threadCount) {
        if (instance == null) {
            instance = new TaskExecutor(threadCount);
        }
        return instance;
    }

    public static synchronized void shutdown() {
        if (instance != null) {
            instance.pool.shutdownNow();
            instance = null;
        }
    }

    public void execute(ThreadTask task) {
        pool.execute(task);
    }
}
