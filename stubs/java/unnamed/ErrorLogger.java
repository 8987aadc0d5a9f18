// Stand-in for the SDKs' obfuscated error logger used by their module loader, log and .so download.
package unnamed;

import android.util.Log;

public class ErrorLogger {
    public static void log(Throwable t, String className, String method) {
        Log.w("sdk", className + "." + method, t);
    }

    public static void logError(Throwable t, String className, String method) {
        Log.e("sdk", className + "." + method, t);
    }

    public static void logException(Throwable t, String className, String method) {
        Log.e("sdk", className + "." + method, t);
    }
}
