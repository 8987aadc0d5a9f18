package com.cydadex.mvvm.http.download;

import okhttp3.ResponseBody;

/**
 * Receives a download from DownLoadManager.load: saveFile runs on the io thread, the rest on the
 * main thread through DownLoadObserver.
 */
public abstract class DownLoadCallBack<T> {

    public abstract void saveFile(ResponseBody body);

    public abstract void onSuccess(T t);

    public abstract void onError(Throwable e);

    public abstract void progress(long progress, long total);
}
