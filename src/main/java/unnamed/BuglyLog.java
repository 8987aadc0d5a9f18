/*
 * Writes through android.util.Log at info, warn or error level. Every method reads
 * BuglyConfig.debugEnabled at call time, so changing it takes effect at once.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;

/**
 * The crash-report internals' own log: formatted lines to the Android log under one tag, written
 * only while BuglyConfig.debugEnabled is on.
 */
public final class BuglyLog {
    private static final String TAG = "CrashReport";

    private BuglyLog() {
    }

    public static void info(String format, Object... args) {
        log(Log.INFO, format, args);
    }

    public static void warn(String format, Object... args) {
        log(Log.WARN, format, args);
    }

    public static void error(String format, Object... args) {
        log(Log.ERROR, format, args);
    }

    /**
     * Logs the throwable's stack when debug logging is on. Returns false when it was not logged, so
     * that the caller can print it itself.
     */
    public static boolean logThrowable(Throwable t) {
        if (!BuglyConfig.debugEnabled) {
            return false;
        }
        // Throwables go out at warn level here, but at error level in printThrowable.
        Log.w(TAG, Log.getStackTraceString(t));
        return true;
    }

    public static void printThrowable(Throwable t) {
        if (BuglyConfig.debugEnabled) {
            Log.e(TAG, Log.getStackTraceString(t));
        }
    }

    private static void log(int level, String format, Object... args) {
        if (BuglyConfig.debugEnabled) {
            // Without arguments the text is printed as is, so a message holding "%" is not parsed
            // as a format. With arguments, Locale.US keeps number formatting the same on every
            // device.
            Log.println(level, TAG, args.length == 0 ? format : String.format(Locale.US, format, args));
        }
    }
}
