package unnamed;

import io.reactivex.Observable;

/**
 * Convert an Observable into a Flowable; cancel disposes the upstream and requests are ignored.
 *
 * @param <T> the value type
 */
public final class ObservableToFlowable<T> extends Flowable<T> {

    private final Observable<T> source;

    public ObservableToFlowable(Observable<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber2<? super T> s) {
        source.subscribe(new SubscriberBridge<T>(s));
    }

    /**
     * Has no backpressure: every upstream item is passed on at once, whatever was requested.
     */
    static final class SubscriberBridge<T> implements Observer2<T>, Subscription2 {

        final Subscriber2<? super T> downstream;

        Subscription upstream;

        SubscriberBridge(Subscriber2<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void cancel() {
            // Only valid after onSubscribe, which is where upstream is set.
            upstream.dispose();
        }

        /**
         * Demand is never tracked, so a slow subscriber still receives everything.
         */
        @Override
        public void request(long n) {
            // deliberately ignored
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onSubscribe(Subscription s) {
            // Stored before handing over, so a cancel inside downstream.onSubscribe finds it.
            this.upstream = s;
            downstream.onSubscribe(this);
        }

    }
}
