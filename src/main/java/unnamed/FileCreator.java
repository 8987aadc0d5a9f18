/*
 * Chooses where a downloaded update APK is stored: an update folder under the external cache, or
 * under the internal cache when getExternalCacheDir returns null. Both create methods return the
 * same path.
 */
package unnamed;

import android.content.Context;

import com.qk.bsl.R;
import com.cydadex.mvvm.base.BaseApplication;

import org.lzh.framework.updatepluginlib.util.ActivityManager;

import java.io.File;

public class FileCreator extends CacheFileCreator {

    private File getCacheDir() {
        Context context1 = ActivityManager.get().getApplicationContext();
        File file = context1.getExternalCacheDir();
        if (file == null) {
            file = context1.getCacheDir();
        }
        return new File(file, "update");
    }

    @Override
    public File create(UpdateInfo info) {
        File file = getCacheDir();
        file.mkdirs();
        // For app name Foo and version 1.2 the file is update/Foo_1.2.apk; only its folder is
        // created here, not the file itself.
        return new File(file, BaseApplication.getInstance().getString(R.string.app_name) + "_" + info.getVersionName() + ".apk");
    }

    @Override
    public File createForDaemon(UpdateInfo info) {
        File file = getCacheDir();
        file.mkdirs();
        return new File(file, BaseApplication.getInstance().getString(R.string.app_name) + "_" + info.getVersionName() + ".apk");
    }

}
