package unnamed;

import io.reactivex.exceptions.CompositeException;

/**
 * Runs onFinally exactly once on whichever terminal signal arrives, before passing that signal
 * downstream.
 */
public final class SingleDoFinally<T> extends BaseSingle<T> {
    final SingleSource<T> source;

    final Action onFinally;

    final class DoFinallyObserver implements SingleObserver<T> {

        final SingleObserver<? super T> downstream;

        DoFinallyObserver(SingleObserver<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T value) {
            try {
                // Running the action before success means a failing action turns the success into
                // an error, and the value is dropped.
                onFinally.run();
            } catch (Throwable ex) {
                // Fatal errors are rethrown here rather than passed downstream.
                ErrorUtils.throwIfFatal(ex);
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
                ErrorUtils.throwIfFatal(ex);
                // Both failures are kept: the original error and the action's error travel
                // downstream together.
                e = new CompositeException(e, ex);
            }

            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            try {
                onFinally.run();
            } catch (Throwable ex) {
                ErrorUtils.throwIfFatal(ex);
                downstream.onError(ex);
                return;
            }

            downstream.onComplete();
        }
    }

    public SingleDoFinally(SingleSource<T> source, Action onFinally) {
        this.source = source;
        this.onFinally = onFinally;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(new DoFinallyObserver(observer));
    }

}
