package com.amap.api.mapcore.util;

import android.content.Context;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

import unnamed.AnnotatedBase;
import unnamed.ErrorLogger;
import unnamed.FileLogger;
import unnamed.LogModuleType2;
import unnamed.ServiceConfig;
import unnamed.ExtendedConfig;

/**
 * Helper class for log management.
 */
public class LogHelper {

    public static final String CACHE_DIR = "/a/";

    private static final int UPLOAD_SPEEDY_TYPE = 0;
    private static final int UPLOAD_BATCH_TYPE = 1;
    private static final int LOCATION_TIME_OUT_TYPE = 2;
    static final String TAG_FIRST = "b";
    static final String TAG_SECOND = "c";
    static final String TAG_THIRD = "d";
    public static final String TAG_FOURTH = "f";
    public static final String TAG_FIFTH = "e";

    /**
     * Create a log task for the given type.
     * @param type The log type (e.g., UPLOAD_SPEEDY_TYPE).
     * @return A LogModule instance or null if invalid.
     */
    static LogModule createLogTask(Context context, int type) {
        // Only the three type constants map to a module; any other value returns null, and every
        // caller checks for null before use.
        switch (type) {
            case UPLOAD_SPEEDY_TYPE:
                return new LogModuleType0Impl(type);
            case UPLOAD_BATCH_TYPE:
                return new LogModuleType1Impl(type);
            case LOCATION_TIME_OUT_TYPE:
                return new LogModuleType2Impl(type);
        }
        return null;
    }

    /**
     * Start the log task of type LOCATION_TIME_OUT_TYPE.
     * @param context The application context.
     */
    static void startLogTask(final Context context) {
        try {
            // Only the location-timeout module is started here; failures are printed and never
            // propagate to the caller.
            LogModule logModule = createLogTask(context, LOCATION_TIME_OUT_TYPE);
            if (logModule == null) {
                return;
            }
            logModule.start(context);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Record an error asynchronously.
     * @param appContext The application context.
     * @param throwable The exception object.
     * @param moduleType The log type.
     * @param tag The first text passed to the log module.
     * @param message The second text passed to the log module.
     */
    static void recordErrorAsync(final Context appContext, final Throwable throwable,
                                 final int moduleType, final String tag, final String message) {
        try {
            // When the pool is missing or shut down the error is dropped silently rather than
            // recorded on the calling thread.
            ExecutorService logService = LogThreadPool.getExecutor();
            if (logService == null || logService.isShutdown()) {
                return;
            }
            // Recording runs on the pool so the caller never blocks on file work; the module is
            // created inside the task, not up front.
            logService.submit(new Runnable() {

                @Override
                public void run() {
                    try {
                        LogModule logModule = createLogTask(appContext, moduleType);
                        if (logModule == null) {
                            return;
                        }
                        logModule.record(appContext, throwable, tag, message);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (RejectedExecutionException e) {
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Process logs asynchronously.
     * @param appContext The application context.
     */
    static void processLogsAsync(final Context appContext) {
        try {
            ExecutorService logService = LogThreadPool.getExecutor();
            if (logService == null || logService.isShutdown()) {
                return;
            }
            logService.submit(new Runnable() {

                @Override
                public void run() {
                    // Declared outside the try so the finally block can close whichever modules
                    // were opened before a failure.
                    LogModule s = null, f = null, l = null;
                    try {
                        s = createLogTask(appContext, UPLOAD_SPEEDY_TYPE);
                        f = createLogTask(appContext, UPLOAD_BATCH_TYPE);
                        l = createLogTask(appContext, LOCATION_TIME_OUT_TYPE);
                        // There is no null check on these, so a null module throws and falls to
                        // the generic catch, which logs it and still closes the others.
                        s.open(appContext);
                        f.open(appContext);
                        l.open(appContext);
                        // Processing and cleaning run only after all three modules are open, and
                        // before the registered tasks.
                        FileLogger.process(appContext);
                        LogCleaner.clean(appContext);
                        List<LogModule.Task> tasks = LogModule.getTasks();
                        if (tasks.size() > 0) {
                            for (LogModule.Task task : tasks) {
                                try {
                                    // Each task is isolated, so one failing task does not stop the
                                    // rest from running.
                                    task.run(appContext);
                                } catch (Throwable e) {
                                }
                            }
                        }
                    } catch (RejectedExecutionException e) {
                    } catch (Throwable e) {
                        ErrorLogger.logError(e, "Log", "processLog");
                    } finally {
                        if(s != null) {
                            s.close();
                        }
                        if(f != null) {
                            f.close();
                        }
                        if(l != null) {
                            l.close();
                        }
                    }
                }
            });
        } catch (Throwable e) {
            ErrorLogger.logError(e, "Log", "processLog");
        }
    }


    /**
     * Generate the cache directory path.
     * @param context The application context.
     * @param name The base name for the path.
     * @return The full cache directory path.
     */
    public static String getCachePath(Context context, String name) {
        // For example, a files dir of /data/x/files and name "b" give /data/x/files/a/b.
        return context.getFilesDir().getAbsolutePath() + CACHE_DIR + name;
    }

    /**
     * Create a module instance for the given type.
     * @param type The module type (e.g., UPLOAD_SPEEDY_TYPE).
     * @return An AnnotatedBase instance or null if invalid.
     */
    public static AnnotatedBase createLogModule(int type) {
        // The same type index selects the module here, in getModuleTag and in getModuleClass, so
        // the three switches must stay aligned.
        switch (type) {
            case UPLOAD_SPEEDY_TYPE:
                return new ExtendedConfig();
            case UPLOAD_BATCH_TYPE:
                return new ServiceConfig();
            case LOCATION_TIME_OUT_TYPE:
                return new LogModuleType2();
        }
        return null;
    }

    /**
     * Get the module tag for the given type.
     * @param type The module type (e.g., UPLOAD_SPEEDY_TYPE).
     * @return The tag string or an empty string if invalid.
     */
    public static String getModuleTag(int type) {
        // Tags do not follow type order: type 0 maps to "c" and type 1 to "b"; an unknown type
        // gives an empty tag.
        switch (type) {
            case UPLOAD_SPEEDY_TYPE:
                return TAG_SECOND;
            case UPLOAD_BATCH_TYPE:
                return TAG_FIRST;
            case LOCATION_TIME_OUT_TYPE:
                return TAG_THIRD;
        }
        return "";
    }

    /**
     * Get the module class for the given type.
     * @param type The module type (e.g., UPLOAD_SPEEDY_TYPE).
     * @return The class of the module or null if invalid.
     */
    public static Class<? extends AnnotatedBase> getModuleClass(int type) {
        switch (type) {
            case UPLOAD_SPEEDY_TYPE:
                return ExtendedConfig.class;
            case UPLOAD_BATCH_TYPE:
                return ServiceConfig.class;
            case LOCATION_TIME_OUT_TYPE:
                return LogModuleType2.class;
        }
        return null;
    }
}
