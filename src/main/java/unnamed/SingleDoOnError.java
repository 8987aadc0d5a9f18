/*
 * Single that passes subscription and success through unchanged and runs a consumer on error
 * before forwarding it. Each subscriber gets its own DoOnErrorObserver. If the consumer throws a
 * non-fatal exception, it is combined with the original error; throwIfFatal rethrows fatal ones.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;

public final class SingleDoOnError<T> extends Single<T> {

    final SingleSource<T>                 source;
    final Consumer<? super Throwable> onErrorConsumer;

    public SingleDoOnError(SingleSource<T> source,
                           Consumer<? super Throwable> onErrorConsumer) {
        this.source = source;
        this.onErrorConsumer = onErrorConsumer;
    }

    @Override
    protected void subscribeActual(final SingleObserver<? super T> observer) {
        source.subscribe(new DoOnErrorObserver(observer));
    }

    final class DoOnErrorObserver implements SingleObserver<T> {

        private final SingleObserver<? super T> downstream;

        DoOnErrorObserver(SingleObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The upstream Disposable is passed straight through, so disposal is not intercepted.
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            try {
                onErrorConsumer.accept(e);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // Example: an upstream TimeoutException plus a consumer NullPointerException reach
                // the downstream as one CompositeException holding both.
                e = new CompositeException(e, ex);
            }
            downstream.onError(e);
        }
    }
}
