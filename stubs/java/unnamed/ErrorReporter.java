// Stand-in for the SDKs' obfuscated exception reporter: writes to the Android log.
package unnamed;

import android.util.Log;

public class ErrorReporter {
    public static void report(Throwable t, String className, String method) {
        Log.e("sdk", className + "." + method, t);
    }

    public static void reportException(Throwable t, String className, String method) {
        Log.e("sdk", className + "." + method, t);
    }
}
