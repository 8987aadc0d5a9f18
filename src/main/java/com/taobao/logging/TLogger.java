/*
 * Static logging calls that forward to the optional TLog library only when its TLog class was
 * found at class load. The static initializer sets a shared flag once, and every logging method
 * and getLogLevel check that flag first, so callers can log whether or not TLog is present.
 */
package com.taobao.logging;

import com.taobao.tao.log.ITLogController;
import com.taobao.tao.log.LogLevel;
import com.taobao.tao.log.TLog;
import com.taobao.tao.log.TLogInitializer;

public class TLogger {
    public static final int LEVEL_NONE = 0;
    /**
     * Set only by the static initializer; while false, every logging method does nothing.
     */
    private static boolean tlogEnabled = false;

    public static boolean isEnabled() {
        return tlogEnabled;
    }

    public static void logDebug(String tag, String info) {
        if (tlogEnabled) {
            TLog.logd(tag, info);
        }
    }

    public static void logError(String tag, String info) {
        if (tlogEnabled) {
            TLog.loge(tag, info);
        }
    }

    public static void logErrorWithThrowable(String tag, String info, Throwable throwable) {
        if (tlogEnabled) {
            TLog.loge(tag, info, throwable);
        }
    }

    public static void logInfo(String tag, String info) {
        if (tlogEnabled) {
            TLog.logi(tag, info);
        }
    }

    public static void logVerbose(String tag, String info) {
        if (tlogEnabled) {
            TLog.logv(tag, info);
        }
    }

    public static void logWarn(String tag, String info) {
        if (tlogEnabled) {
            TLog.logw(tag, info);
        }
    }

    public static void logWarning(String tag, String info, Throwable throwable) {
        if (tlogEnabled) {
            TLog.logw(tag, info, throwable);
        }
    }

    public static String getLogLevel() {
        if (!tlogEnabled) {
            // LogLevel must not be touched when TLog is not on the classpath
            return "L";
        }
        // The controller may be null, so the level falls back to LogLevel.L.
        ITLogController controller = TLogInitializer.getTLogControler();
        if (controller != null) {
            // Passes null as the argument; a null result also falls back to L.
            LogLevel level = controller.getLogLevel(null);
            if (level != null) {
                return level.toString();
            }
        }
        return LogLevel.L.toString();
    }

    // TLog is optional; detect whether it is available at class-load time
    static {
        try {
            // If TLog is absent this throws ClassNotFoundException, which leaves logging switched
            // off.
            Class.forName("com.taobao.tao.log.TLog");
            tlogEnabled = true;
        } catch (ClassNotFoundException e) {
            tlogEnabled = false;
        }
    }
}
