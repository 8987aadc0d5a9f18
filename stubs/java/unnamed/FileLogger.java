// Stand-in for the map SDK's obfuscated log-file processor: reports how many log files wait in
// the log cache directory.
package unnamed;

import android.content.Context;
import android.util.Log;

import com.amap.api.mapcore.util.LogHelper;

import java.io.File;

public class FileLogger {
    public static void process(Context context) {
        File[] files = new File(LogHelper.getCachePath(context, "")).listFiles();
        Log.d("mapcore.log", (files == null ? 0 : files.length) + " log files pending");
    }
}
