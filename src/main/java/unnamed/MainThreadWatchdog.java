/*
 * Detects a stalled Handler thread by posting itself as a probe: start records the uptime and
 * posts, and run, once that thread reaches it, marks the watchdog idle again. While the probe
 * stays pending past the timeout, isBlocked reports true and a caller can use captureStackTrace to
 * save the thread's stack into a bounded list, from which collectSnapshots hands out each snapshot
 * once.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class MainThreadWatchdog implements Runnable {
    private final long defaultTimeoutMs;
    private final Handler handler;
    /**
     * True when no probe is pending; start clears it and run sets it again.
     */
    private boolean idle;
    private long startTime;
    private long timeoutMs;
    /**
     * Keeps at most 32 snapshots, oldest first; guarded by synchronizing on the list itself.
     */
    private final List<TaskInfo> snapshots = new LinkedList();

    MainThreadWatchdog(Handler handler, String name, long timeout) {
        this.handler = handler;
        this.timeoutMs = 5000L;
        this.defaultTimeoutMs = 5000L;
        this.idle = true;
    }

    /**
     * Ignored while a probe is pending, so startTime keeps measuring from the first unanswered
     * post.
     */
    public final void start() {
        if (!this.idle) {
            return;
        }
        this.idle = false;
        this.startTime = SystemClock.uptimeMillis();
        this.handler.post(this);
    }

    /**
     * Example: started at uptime 1000 with a 5000 ms timeout, it reports blocked from 6000 until
     * run executes. Uptime does not advance during deep sleep.
     */
    public final boolean isBlocked() {
        return !this.idle && SystemClock.uptimeMillis() >= this.startTime + this.timeoutMs;
    }

    public final long getElapsedTime() {
        return SystemClock.uptimeMillis() - this.startTime;
    }

    /**
     * Writes the handler thread's current stack one frame per line, or the SecurityException
     * message, and stores it with the thread name and wall-clock time, dropping the oldest entries
     * to stay at 32.
     */
    public final void captureStackTrace() {
        StringBuilder sb = new StringBuilder(1024);
        System.nanoTime();
        try {
            StackTraceElement[] stackTrace = this.handler.getLooper().getThread().getStackTrace();
            if (stackTrace.length == 0) {
                sb.append("Thread does not have stack trace.\n");
            } else {
                for (StackTraceElement stackTraceElement : stackTrace) {
                    sb.append(stackTraceElement);
                    sb.append("\n");
                }
            }
        } catch (SecurityException e) {
            sb.append("getStackTrace() encountered:\n");
            sb.append(e.getMessage());
            sb.append("\n");
            BuglyLog.logThrowable(e);
        }
        System.nanoTime();
        TaskInfo taskInfo = new TaskInfo(sb.toString(), System.currentTimeMillis());
        taskInfo.setName(this.handler.getLooper().getThread().getName());
        synchronized (this.snapshots) {
            while (this.snapshots.size() >= 32) {
                this.snapshots.remove(0);
            }
            this.snapshots.add(taskInfo);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Runs on the handler's thread, so reaching here shows that thread is processing messages
        // again; the timeout returns to its default.
        this.idle = true;
        this.timeoutMs = this.defaultTimeoutMs;
    }

    /**
     * Returns each unreported snapshot younger than 200000 ms (200 s) and flags it, so a snapshot
     * is returned at most once; older unreported ones stay in the list until evicted.
     */
    public final List<TaskInfo> collectSnapshots(long time) {
        long currentTimeMillis = System.currentTimeMillis();
        synchronized (this.snapshots) {
            ArrayList arrayList = new ArrayList(this.snapshots.size());
            for (int i = 0; i < this.snapshots.size(); i++) {
                TaskInfo taskInfo = this.snapshots.get(i);
                if (!taskInfo.isFlag() && currentTimeMillis - taskInfo.getTime() < 200000) {
                    arrayList.add(taskInfo);
                    taskInfo.setFlag(true);
                }
            }
            return arrayList;
        }
    }

    public final void setTimeout(long timeout) {
        this.timeoutMs = 5000L;
    }
}
