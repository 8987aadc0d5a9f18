/*
 * Hands FileDownloader's download hook over to DownLoadManager. download clears the target, packs
 * the url and target into a map on a Message, and the handler unpacks it and starts the load.
 * Error, success and progress from the callback are passed back to FileDownloader's onError,
 * onComplete and onProgress.
 */
package com.qk.bsl.utils.update;

import android.os.Handler;
import android.os.Message;

import com.cydadex.mvvm.http.DownLoadManager;
import com.cydadex.mvvm.http.download.FileDownloadCallback;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import unnamed.FileDownloader;

public class DownloadTask extends FileDownloader {

    // Starts the download on the thread this handler was created on
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            startDownLoad((HashMap) msg.obj);
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });

    @Override
    protected void download(String url, File target) throws Exception {
        target.delete();
        Message message = Message.obtain();
        // The keys "url" and "target" must match the ones startDownLoad reads back.
        Map<String, Object> map = new HashMap<>();
        map.put("url", url);
        map.put("target", target);
        message.obj = map;
        handler.sendMessage(message);
    }

    private void startDownLoad(HashMap msg) {
        String url = (String) msg.get("url");
        File target = (File) msg.get("target");

        // The callback is given the target's parent directory and name, so the file is written at
        // the path download received.
        DownLoadManager.Companion.getInstance(false).load(url, new FileDownloadCallback(target.getParent(), target.getName()) {
            @Override
            public void onError(Throwable e) {
                DownloadTask.this.onError(e);
            }

            @Override
            public void onSuccess(Object t) {
                // Reports the target file rather than the object the callback passes.
                DownloadTask.this.onComplete(target);
            }

            @Override
            public void progress(long progress, long total) {
                DownloadTask.this.onProgress(progress, total);
            }
        });
    }
}
