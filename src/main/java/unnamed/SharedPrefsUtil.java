/*
 * Writes one value into a private SharedPreferences file with the given name. It picks the put
 * method from the value's simple class name and commits synchronously.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences储存工具类
 */
public class SharedPrefsUtil {


    /**
     * 存储数据到Preference中
     */
    public static void putPreference(Context context, String prefsName, String key, Object value) {
        // A null value throws a NullPointerException here, before any file is opened.
        String type = value.getClass().getSimpleName();
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        if ("String".equals(type)) {
            editor.putString(key, (String) value);
        } else if ("Integer".equals(type)) {
            editor.putInt(key, (Integer) value);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean) value);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) value);
        } else if ("Long".equals(type)) {
            // Any other type, such as Double, matches no branch, so nothing is written but commit
            // still runs.
            editor.putLong(key, (Long) value);
        }

        // commit writes synchronously and returns a success flag, which is ignored here.
        editor.commit();
    }

}
