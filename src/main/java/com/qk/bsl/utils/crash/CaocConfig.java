/*
 * Keeps one static CaocConfig that Builder.apply replaces and that the uncaught exception handler
 * reads at the moment of each crash, so settings applied later still take effect. The first apply
 * with enabled on remembers the existing default handler and installs onCrash. onCrash decides
 * whether to start the error activity, then hands the crash to the remembered handler.
 * CrashErrorActivity reads the same config through getConfig and the trace through
 * EXTRA_STACK_TRACE.
 */
package com.qk.bsl.utils.crash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.DrawableRes;

import java.io.PrintWriter;
import java.io.StringWriter;

import com.cydadex.mvvm.base.BaseApplication;

import unnamed.AppContextHolder;

/**
 * Crash screen settings. Once applied (and enabled), an uncaught exception opens the error
 * activity, which offers to restart the app at restartActivity, before the crash takes its usual
 * course. A crash within minTimeBetweenCrashesMs of the last one takes its course without the
 * screen, so a crash in the restarted activity can't loop. In BACKGROUND_MODE_SILENT a crash while
 * no activity is open shows no screen either. With trackActivities the details list the open
 * activities.
 */
public class CaocConfig {
    public static final int BACKGROUND_MODE_SILENT = 0;
    public static final int BACKGROUND_MODE_SHOW_CUSTOM = 1;

    static final String EXTRA_STACK_TRACE = "com.qk.bsl.utils.crash.EXTRA_STACK_TRACE";

    private static CaocConfig config = new CaocConfig();
    /**
     * Set along with installing onCrash; once it is non-null, later applies only swap the config
     * and do not install the handler again.
     */
    private static Thread.UncaughtExceptionHandler previousHandler;
    /**
     * Time of the previous crash in ms. It starts at 0, so with the default gap the first crash
     * never counts as repeated.
     */
    private static long lastCrashTime;

    private int backgroundMode = BACKGROUND_MODE_SHOW_CUSTOM;
    private boolean enabled = true;
    private boolean showErrorDetails = true;
    private boolean showRestartButton = true;
    private boolean trackActivities = false;
    private int minTimeBetweenCrashesMs = 3000;
    /**
     * 0 means no image: CrashErrorActivity adds the image only for a non-zero resource.
     */
    private int errorDrawable;
    private Class<? extends Activity> errorActivity = CrashErrorActivity.class;
    /**
     * When null, the crash screen offers a close button instead of a restart button.
     */
    private Class<? extends Activity> restartActivity;

    public static CaocConfig getConfig() {
        return config;
    }

    public boolean isShowErrorDetails() {
        return showErrorDetails;
    }

    public boolean isShowRestartButton() {
        return showRestartButton;
    }

    @DrawableRes
    public int getErrorDrawable() {
        return errorDrawable;
    }

    public Class<? extends Activity> getRestartActivity() {
        return restartActivity;
    }

    private static synchronized void applyConfig(CaocConfig newConfig) {
        config = newConfig;
        // An apply with enabled off only swaps the config and leaves the handler as it was;
        // onCrash then skips the screen because it checks enabled itself.
        if (newConfig.enabled && previousHandler == null) {
            previousHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(CaocConfig::onCrash);
        }
    }

    private static void onCrash(Thread thread, Throwable throwable) {
        long now = System.currentTimeMillis();
        // With the default 3000 ms, crashes at 10000 and 11500 give 1500 < 3000, so the second
        // shows no screen. lastCrashTime moves on regardless, so a steady run of quick crashes
        // stays without a screen.
        boolean repeated = now - lastCrashTime < config.minTimeBetweenCrashesMs;
        lastCrashTime = now;
        boolean inBackground = AppContextHolder.getAppManager().currentActivity() == null;
        boolean silent = inBackground && config.backgroundMode == BACKGROUND_MODE_SILENT;
        Context application = BaseApplication.getInstance();
        if (config.enabled && !repeated && !silent && application != null) {
            StringWriter trace = new StringWriter();
            throwable.printStackTrace(new PrintWriter(trace));
            if (config.trackActivities) {
                trace.append("\nOpen activities:");
                for (Activity activity : AppContextHolder.getActivityStack()) {
                    trace.append("\n  ").append(activity.getClass().getName());
                }
            }
            Intent intent = new Intent(application, config.errorActivity);
            intent.putExtra(EXTRA_STACK_TRACE, trace.toString());
            // NEW_TASK is required to start an activity from the application context, and
            // CLEAR_TASK drops the activities already in the task it lands in.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            application.startActivity(intent);
        }
        // Runs whether or not the screen was started, so the crash still reaches the handler that
        // was installed before.
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        }
    }

    public static class Builder {
        /**
         * Each Builder starts from the defaults, not from the current config, so apply replaces
         * every setting, including those this builder never set.
         */
        private final CaocConfig config = new CaocConfig();

        public static Builder create() {
            return new Builder();
        }

        /** BACKGROUND_MODE_SHOW_CUSTOM or BACKGROUND_MODE_SILENT. */
        public Builder backgroundMode(int backgroundMode) {
            config.backgroundMode = backgroundMode;
            return this;
        }

        public Builder enabled(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        public Builder showErrorDetails(boolean showErrorDetails) {
            config.showErrorDetails = showErrorDetails;
            return this;
        }

        public Builder showRestartButton(boolean showRestartButton) {
            config.showRestartButton = showRestartButton;
            return this;
        }

        public Builder trackActivities(boolean trackActivities) {
            config.trackActivities = trackActivities;
            return this;
        }

        public Builder minTimeBetweenCrashesMs(int minTimeBetweenCrashesMs) {
            config.minTimeBetweenCrashesMs = minTimeBetweenCrashesMs;
            return this;
        }

        public Builder errorDrawable(@DrawableRes int errorDrawable) {
            config.errorDrawable = errorDrawable;
            return this;
        }

        public Builder restartActivity(Class<? extends Activity> restartActivity) {
            config.restartActivity = restartActivity;
            return this;
        }

        public void apply() {
            applyConfig(config);
        }
    }
}
