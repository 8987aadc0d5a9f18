package unnamed;

import android.util.Log;

/**
 * The crash-report internals' own log: formatted lines to the Android log under one tag.
 */
public final class BuglyLog {
    private static final String TAG = "CrashReport";

    private BuglyLog() {
    }

    /**
     * Logs the throwable's stack when debug logging is on. Returns false when it was not logged, so
     * that the caller can print it itself.
     */
    public static boolean logThrowable(Throwable t) {
        if (!BuglyConfig.debugEnabled) {
            return false;
        }
        Log.w(TAG, Log.getStackTraceString(t));
        return true;
    }
}
