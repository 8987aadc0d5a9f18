/*
 * Stand-in for UpdatePlugin's UpdateBuilder (the app calls it UpdateManager), which no registry
 * serves. check() runs the check worker and the parser off the main thread, compares the offered
 * version code with the app's, tells the CheckCallback, offers the update as the UpdateStrategy
 * says (a forced one can't be put off), downloads it with the download worker to the file the
 * FileCreator names, with progress through the DownloadNotifier, and gives the file to the
 * InstallNotifier. Callbacks, notifiers and dialogs run on the main thread.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.lzh.framework.updatepluginlib.util.ActivityManager;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UpdateManager {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final UpdateConfig config;
    private UpdateStrategy updateStrategy = new UpdateStrategy();
    private DownloadNotifier downloadNotifier = new DownloadNotifier();
    private Class<? extends FileDownloader> downloadWorker;
    private CheckCallback checkCallback;
    private InstallNotifier installNotifier = new InstallNotifier();
    private CacheFileCreator fileCreator;
    private UpdateInfo update;

    private UpdateManager(UpdateConfig config) {
        this.config = config;
    }

    public static UpdateManager create(UpdateConfig config) {
        return new UpdateManager(config);
    }

    public UpdateManager setUpdateStrategy(UpdateStrategy updateStrategy) {
        this.updateStrategy = updateStrategy;
        return this;
    }

    public UpdateManager setDownloadNotifier(DownloadNotifier downloadNotifier) {
        this.downloadNotifier = downloadNotifier;
        return this;
    }

    public UpdateManager setDownloadWorker(Class<? extends FileDownloader> downloadWorker) {
        this.downloadWorker = downloadWorker;
        return this;
    }

    public UpdateManager setCheckCallback(CheckCallback checkCallback) {
        this.checkCallback = checkCallback;
        return this;
    }

    public UpdateManager setInstallNotifier(InstallNotifier installNotifier) {
        this.installNotifier = installNotifier;
        return this;
    }

    public UpdateManager setFileCreator(CacheFileCreator fileCreator) {
        this.fileCreator = fileCreator;
        return this;
    }

    public void check() {
        EXECUTOR.execute(() -> {
            try {
                String text = config.checkWorker.getDeclaredConstructor().newInstance().sendRequest(config.checkEntity);
                UpdateInfo info = config.updateParser.parse(text);
                if (info == null) throw new IllegalStateException("no update in answer: " + text);
                main.post(() -> checked(info));
            } catch (Throwable t) {
                main.post(() -> checkCallback.onCheckError(t));
            }
        });
    }

    @SuppressWarnings("deprecation")
    private void checked(UpdateInfo info) {
        Context context = ActivityManager.get().getApplicationContext();
        int current;
        try {
            current = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            checkCallback.onCheckError(e);
            return;
        }
        if (info.getVersionCode() <= current) {
            checkCallback.noUpdate();
            return;
        }
        update = info;
        checkCallback.hasUpdate(info);
        Activity activity = ActivityManager.get().topActivity();
        if (activity == null || !updateStrategy.isShowUpdateDialog(info)) {
            download();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + info.getVersionName())
                .setMessage(info.getUpdateContent())
                .setCancelable(!info.isForced())
                .setPositiveButton("立即更新", (dialog, which) -> download());
        if (!info.isForced()) builder.setNegativeButton("以后再说", null);
        builder.show();
    }

    /** Makes the worker on the main thread and runs its download on a pool thread. */
    private void download() {
        File file = fileCreator.create(update);
        downloadNotifier.onDownloadStart(updateStrategy.isShowDownloadDialog() ? ActivityManager.get().topActivity() : null, update);
        FileDownloader worker;
        try {
            worker = downloadWorker.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            downloadError(e);
            return;
        }
        worker.manager = this;
        EXECUTOR.execute(() -> {
            try {
                worker.download(update.getUpdateUrl(), file);
            } catch (Exception e) {
                worker.onError(e);
            }
        });
    }

    void downloadProgress(long current, long total) {
        main.post(() -> downloadNotifier.onDownloadProgress(current, total));
    }

    void downloadComplete(File file) {
        main.post(() -> {
            downloadNotifier.onDownloadComplete(file);
            installNotifier.install(ActivityManager.get().getApplicationContext(), file);
        });
    }

    void downloadError(Throwable t) {
        main.post(() -> downloadNotifier.onDownloadError(t));
    }
}
