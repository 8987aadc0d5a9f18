/*
 * Maps each stream event to the callback: the body to onSuccess, a failure to onError, the end to
 * onCompleted. Under the Observer contract onCompleted never follows onError. onSubscribe keeps no
 * Disposable, so this observer can't cancel the download.
 */
package unnamed;

import com.cydadex.mvvm.http.download.DownLoadCallBack;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;

/**
 * Hands a download's end (saved, failed, done) to its callback.
 */
public class DownLoadObserver implements Observer<ResponseBody> {
    private final DownLoadCallBack callBack;

    public DownLoadObserver(DownLoadCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(ResponseBody body) {
        callBack.onSuccess(body);
    }

    @Override
    public void onError(Throwable e) {
        callBack.onError(e);
    }

    @Override
    public void onComplete() {
        callBack.onCompleted();
    }
}
