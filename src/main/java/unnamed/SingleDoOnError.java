package unnamed;

import io.reactivex.exceptions.CompositeException;

public final class SingleDoOnError<T> extends AbstractSingle<T> {

    final SingleUpstream<T>                 source;
    final ResultConsumer<? super Throwable> onErrorConsumer;

    public SingleDoOnError(SingleUpstream<T> source,
                           ResultConsumer<? super Throwable> onErrorConsumer) {
        this.source = source;
        this.onErrorConsumer = onErrorConsumer;
    }

    @Override
    protected void subscribeActual(final SingleValueObserver<? super T> observer) {
        source.subscribe(new DoOnErrorObserver(observer));
    }

    final class DoOnErrorObserver implements SingleValueObserver<T> {

        private final SingleValueObserver<? super T> downstream;

        DoOnErrorObserver(SingleValueObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(DisposableResource d) {
            // The upstream disposable is passed through unchanged, so disposing skips this
            // operator.
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            // The consumer runs before downstream is notified. If it throws, downstream gets the
            // original and the new error together in one CompositeException.
            try {
                onErrorConsumer.accept(e);
            } catch (Throwable ex) {
                ErrorUtils.throwIfFatal(ex);
                e = new CompositeException(e, ex);
            }
            downstream.onError(e);
        }
    }
}
