// Stand-in for the location SDK's obfuscated plugin/statistics checker. Plugins are not loaded
// here, so none is reported disabled; the first fix is only logged.
package unnamed;

import android.content.Context;
import android.util.Log;

import com.welbelio.AuthKey;

public class PluginChecker {
    public static boolean isDisabled(Context context, AuthKey key) {
        return false;
    }

    public static void reportFirstFix(Context context, LocationRecord record) {
        Log.d("location", "first fix after " + (record.getElapsedTime() - record.getTimestamp()) + " ms");
    }
}
