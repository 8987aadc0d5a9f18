// Stand-in for the location SDK's obfuscated plugin log.
package unnamed;

import android.content.Context;
import android.util.Log;

public class PluginLogger {
    public static void log(Context context, String plugin, String message) {
        Log.d("location." + plugin, message);
    }
}
