/*
 * Stand-in for UpdatePlugin's DownloadNotifier, which no registry serves: shows the download's
 * progress in a dialog on the activity on screen (none without one) and tells of a failure.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;
import android.widget.Toast;

import org.lzh.framework.updatepluginlib.util.ActivityManager;

import java.io.File;

public class DownloadNotifier {
    private ProgressDialog dialog;

    public void onDownloadStart(Activity activity, UpdateInfo update) {
        if (activity == null) return;
        dialog = new ProgressDialog(activity);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setTitle("正在下载 " + update.getVersionName());
        dialog.setMax(100);
        dialog.setCancelable(false);
        dialog.show();
    }

    /** Progress in percent of the total; an unknown total (-1) moves nothing. */
    public void onDownloadProgress(long current, long total) {
        if (dialog != null && total > 0) dialog.setProgress((int) (current * 100 / total));
    }

    public void onDownloadComplete(File file) {
        if (dialog != null) dialog.dismiss();
    }

    public void onDownloadError(Throwable t) {
        if (dialog != null) dialog.dismiss();
        Log.e("UpdateManager", "download failed", t);
        Toast.makeText(ActivityManager.get().getApplicationContext(), "下载失败", Toast.LENGTH_SHORT).show();
    }
}
