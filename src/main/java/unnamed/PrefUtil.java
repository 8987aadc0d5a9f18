/*
 * Static get and put overloads over a named private preferences file. Each call looks the file up
 * by name, and each put writes one key through its own editor, which commit saves synchronously
 * before returning.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 定位 SDK 的 SharedPreferences 读写工具：按文件名和键读写 long、int、boolean
 */
public class PrefUtil {

    private static SharedPreferences prefs(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static long get(Context context, String name, String key) {
        // A missing key reads as 0.
        return prefs(context, name).getLong(key, 0L);
    }

    public static int get(Context context, String name, String key, int defValue) {
        return prefs(context, name).getInt(key, defValue);
    }

    public static boolean get(Context context, String name, String key, boolean defValue) {
        return prefs(context, name).getBoolean(key, defValue);
    }

    public static boolean getBoolean(Context context, String name, String key, boolean defValue) {
        return get(context, name, key, defValue);
    }

    /**
     * Java picks the overload by argument type, so a long must be passed (for example 5L) to store
     * with putLong; reading a key as a different type than it was stored with throws
     * ClassCastException.
     */
    public static void put(Context context, String name, String key, long value) {
        commit(prefs(context, name).edit().putLong(key, value));
    }

    public static void put(Context context, String name, String key, int value) {
        commit(prefs(context, name).edit().putInt(key, value));
    }

    public static void put(Context context, String name, String key, boolean value) {
        commit(prefs(context, name).edit().putBoolean(key, value));
    }

    public static void putBoolean(Context context, String name, String key, boolean value) {
        put(context, name, key, value);
    }

    public static void commit(SharedPreferences.Editor editor) {
        editor.commit();
    }
}
