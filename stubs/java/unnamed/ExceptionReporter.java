// Stand-in for the location SDK's obfuscated exception reporter: writes to the Android log.
package unnamed;

import android.util.Log;

public class ExceptionReporter {
    public static void report(Throwable t, String className, String method) {
        Log.e("location", className + "." + method, t);
    }
}
