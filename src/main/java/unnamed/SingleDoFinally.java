/*
 * Wraps a Maybe so that a given action runs just before the downstream receives success, error or
 * completion. If the action throws, success and completion are turned into an error, and an
 * existing error is combined with the new one. Disposal passes straight through, so disposing
 * before a terminal signal means the action does not run.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;

public final class SingleDoFinally<T> extends Maybe<T> {
    final MaybeSource<T> source;

    final Action onFinally;

    final class DoFinallyObserver implements MaybeObserver<T> {

        final MaybeObserver<? super T> downstream;

        DoFinallyObserver(MaybeObserver<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Passes the upstream Disposable through unchanged, so disposing does not trigger
            // onFinally.
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T value) {
            try {
                onFinally.run();
            } catch (Throwable ex) {
                // Fatal errors are rethrown rather than delivered; otherwise the value is dropped
                // and the action's failure goes downstream instead.
                Exceptions.throwIfFatal(ex);
                downstream.onError(ex);
                return;
            }

            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            try {
                onFinally.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // Both failures reach downstream in one CompositeException, the original first.
                e = new CompositeException(e, ex);
            }

            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            try {
                onFinally.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                downstream.onError(ex);
                return;
            }

            downstream.onComplete();
        }
    }

    public SingleDoFinally(MaybeSource<T> source, Action onFinally) {
        this.source = source;
        this.onFinally = onFinally;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(new DoFinallyObserver(observer));
    }

}
