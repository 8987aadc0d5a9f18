/*
 * Keeps one static application context, captured by getAppContext, that getString and putString
 * use. Until a non-null context has been passed in, reads return the default and writes are
 * dropped.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Context and preference helpers of the crash-report internals. getString and putString use the
 * common values file of the app context that getAppContext last saw.
 */
public final class PrefsUtils {
    private static final String COMMON_VALUES = "BUGLY_COMMON_VALUES";
    private static Context appContext;

    private PrefsUtils() {
    }

    public static Context getAppContext(Context context) {
        // A null argument only returns the cached context, which may still be null.
        if (context == null) {
            return appContext;
        }
        Context app = context.getApplicationContext();
        // Falls back to the given context itself when it has no application context.
        appContext = app != null ? app : context;
        return appContext;
    }

    public static SharedPreferences getSharedPreferences(String name, Context context) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Null, empty and blank text all count as empty. */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().length() == 0;
    }

    public static String getString(String key, String defaultValue) {
        if (appContext == null) {
            return defaultValue;
        }
        return getSharedPreferences(COMMON_VALUES, appContext).getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        if (appContext != null) {
            // apply writes to disk in the background, so this returns before the value is saved.
            getSharedPreferences(COMMON_VALUES, appContext).edit().putString(key, value).apply();
        }
    }
}
