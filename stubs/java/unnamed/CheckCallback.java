/*
 * Stand-in for UpdatePlugin's CheckCallback, which no registry serves: hears how the update check
 * ended; noUpdate runs the app's action. The context is the one the update chain gets, so it
 * also gives ActivityManager its application.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import org.lzh.framework.updatepluginlib.util.ActivityManager;

public class CheckCallback {
    private final Runnable onNoUpdate;

    public CheckCallback(Context context, Runnable onNoUpdate) {
        ActivityManager.get().init(context);
        this.onNoUpdate = onNoUpdate;
    }

    public void hasUpdate(UpdateInfo update) {
        Log.i("UpdateManager", "new version " + update.getVersionName());
    }

    public void noUpdate() {
        onNoUpdate.run();
    }

    public void onCheckError(Throwable t) {
        Log.e("UpdateManager", "update check failed", t);
    }
}
