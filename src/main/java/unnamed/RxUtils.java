/*
 * Transformer factories that request chains apply with compose: ending with the lifecycle,
 * subscribing on io with delivery on the main thread, and mapping any error to a ResponseThrowable
 * with a code and a message.
 */
package unnamed;

import com.cydadex.mvvm.http.ResponseThrowable;
import com.google.gson.JsonParseException;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

/**
 * The transformers each request composes: lifecycle binding, io/main threads, and errors as
 * ResponseThrowable.
 */
public class RxUtils {

    public static <T> LifecycleTransformer<T> bindToLifecycle(LifecycleProvider<?> lifecycle) {
        return lifecycle.bindToLifecycle();
    }

    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        // The stream still fails, but always with a ResponseThrowable, so subscribers handle a
        // single error type.
        return upstream -> upstream.onErrorResumeNext((Throwable t) -> Observable.error(toResponseThrowable(t)));
    }

    /**
     * Checks run in order and the first match wins. SocketTimeoutException, ConnectException and
     * UnknownHostException are all IOExceptions, so they must come before the IOException case or
     * they would get its code; for example a timeout becomes 1003, and an HTTP 404 keeps 404.
     */
    private static ResponseThrowable toResponseThrowable(Throwable t) {
        if (t instanceof ResponseThrowable) {
            return (ResponseThrowable) t;
        }
        if (t instanceof HttpException) {
            return new ResponseThrowable(t, ((HttpException) t).code(), "网络错误");
        }
        if (t instanceof JsonParseException || t instanceof IllegalStateException) {
            return new ResponseThrowable(t, 1001, "解析错误");
        }
        if (t instanceof SocketTimeoutException) {
            return new ResponseThrowable(t, 1003, "连接超时");
        }
        if (t instanceof ConnectException || t instanceof UnknownHostException) {
            return new ResponseThrowable(t, 1002, "连接失败");
        }
        if (t instanceof IOException) {
            return new ResponseThrowable(t, 1002, "网络错误");
        }
        return new ResponseThrowable(t, 1000, "未知错误");
    }
}
