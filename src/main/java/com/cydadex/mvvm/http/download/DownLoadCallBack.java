/*
 * Subclasses must store the body and handle success and failure; onCompleted is an optional hook
 * that does nothing by default.
 */
package com.cydadex.mvvm.http.download;

import okhttp3.ResponseBody;

/**
 * What a download reports: saveFile stores the body off the main thread, the other calls come on
 * the main thread (through DownLoadObserver).
 */
public abstract class DownLoadCallBack<T> {

    public abstract void saveFile(ResponseBody body);

    public abstract void onSuccess(T t);

    public abstract void onError(Throwable e);

    public void onCompleted() {
    }
}
