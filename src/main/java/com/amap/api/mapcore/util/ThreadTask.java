/*
 * Runnable base class that reports its lifecycle to an optional listener. run sends onTaskStart,
 * calls execute unless the thread is interrupted, then sends onTaskEnd unless an interrupt arrives
 * by then. Any Throwable is logged instead of rethrown.
 */
package com.amap.api.mapcore.util;

public abstract class ThreadTask implements Runnable {
    TaskListener listener;

    /**
     * Only notifies the listener; it does not interrupt or stop a running execute.
     */
    public final void cancelTask() {
        try {
            if (listener != null) {
                listener.onTaskCancel(this);
            }
        } catch (Throwable th) {
            ErrorLogger.log(th, "ThreadTask", "cancelTask");
            th.printStackTrace();
        }
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            if (listener != null) {
                listener.onTaskStart(this);
            }
            // Thread.interrupted clears the flag. An interrupt seen here skips both execute and
            // onTaskEnd, and the second check catches only an interrupt raised after this point.
            if (!Thread.interrupted()) {
                execute();
                if (!Thread.interrupted() && listener != null) {
                    listener.onTaskEnd(this);
                }
            }
        } catch (Throwable th) {
            ErrorLogger.log(th, "ThreadTask", "run");
            th.printStackTrace();
        }
    }

    static interface TaskListener {
        void onTaskCancel(ThreadTask threadTask);

        void onTaskEnd(ThreadTask threadTask);

        void onTaskStart(ThreadTask threadTask);
    }
}
