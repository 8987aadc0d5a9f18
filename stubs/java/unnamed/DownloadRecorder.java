// Stand-in for the map SDK's obfuscated download-progress store: keeps each record's progress in
// SharedPreferences.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class DownloadRecorder {
    private static DownloadRecorder instance;
    private final SharedPreferences prefs;

    private DownloadRecorder(Context context) {
        prefs = context.getSharedPreferences("offline_download_record", Context.MODE_PRIVATE);
    }

    public static synchronized DownloadRecorder getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadRecorder(context);
        }
        return instance;
    }

    public void save(int recordId, String recordName, long fileLength, long downloaded, long fileSize) {
        String key = recordId + "_" + recordName;
        prefs.edit().putLong(key + "_length", fileLength).putLong(key + "_done", downloaded)
                .putLong(key + "_size", fileSize).apply();
    }
}
