package unnamed;

import com.cydadex.mvvm.http.download.DownLoadCallBack;

import io.reactivex.observers.DisposableObserver;
import okhttp3.ResponseBody;

/**
 * Hands the end of a DownLoadManager.load (the body already saved by the callback) to the callback.
 */
public class DownLoadObserver extends DisposableObserver<ResponseBody> {
    private final DownLoadCallBack callBack;

    public DownLoadObserver(DownLoadCallBack callBack) {
        this.callBack = callBack;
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
    }
}
