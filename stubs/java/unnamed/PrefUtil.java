// Stand-in for the location SDK's obfuscated SharedPreferences helper.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefUtil {
    private static SharedPreferences prefs(Context context, String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static long get(Context context, String file, String key) {
        return prefs(context, file).getLong(key, 0L);
    }

    public static int get(Context context, String file, String key, int def) {
        return prefs(context, file).getInt(key, def);
    }

    public static boolean get(Context context, String file, String key, boolean def) {
        return prefs(context, file).getBoolean(key, def);
    }

    public static boolean getBoolean(Context context, String file, String key, boolean def) {
        return get(context, file, key, def);
    }

    public static void put(Context context, String file, String key, long value) {
        prefs(context, file).edit().putLong(key, value).apply();
    }

    public static void put(Context context, String file, String key, int value) {
        prefs(context, file).edit().putInt(key, value).apply();
    }

    public static void put(Context context, String file, String key, boolean value) {
        prefs(context, file).edit().putBoolean(key, value).apply();
    }

    public static void putBoolean(Context context, String file, String key, boolean value) {
        put(context, file, key, value);
    }

    public static void commit(SharedPreferences.Editor editor) {
        editor.apply();
    }
}
