/*
 * Stand-in for UpdatePlugin's DownloadWorker (the app calls it FileDownloader), which no registry
 * serves: downloads the new version to the file the FileCreator names and reports progress and
 * the end to UpdateManager, from any thread.
 */
package unnamed;

import java.io.File;

public abstract class FileDownloader {
    UpdateManager manager;

    protected abstract void download(String url, File target) throws Exception;

    protected void onProgress(long current, long total) {
        manager.downloadProgress(current, total);
    }

    protected void onComplete(File file) {
        manager.downloadComplete(file);
    }

    protected void onError(Throwable t) {
        manager.downloadError(t);
    }
}
