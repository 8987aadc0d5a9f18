/*
 * A lazily created singleton that owns one single-thread executor; post queues a task and returns
 * at once.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the crash-report internals' background work, one task at a time, off the caller's thread.
 */
public final class TaskDispatcher {
    private static TaskDispatcher instance;
    /**
     * One worker thread, so tasks run one after another in the order posted.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private TaskDispatcher() {
    }

    public static synchronized TaskDispatcher getInstance() {
        if (instance == null) {
            instance = new TaskDispatcher();
        }
        return instance;
    }

    public void post(Runnable task) {
        executor.execute(task);
    }
}
