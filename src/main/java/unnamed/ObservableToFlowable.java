/*
 * Adapts an Observable into a Flowable by subscribing a bridge that forwards every signal
 * unchanged to the Reactive Streams subscriber. The bridge is handed to the subscriber as its
 * Subscription once the upstream Disposable arrives, and cancel disposes that Disposable.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Flowable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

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
    protected void subscribeActual(Subscriber<? super T> s) {
        source.subscribe(new SubscriberBridge<T>(s));
    }

    static final class SubscriberBridge<T> implements Observer<T>, Subscription {

        final Subscriber<? super T> downstream;

        Disposable upstream;

        SubscriberBridge(Subscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void cancel() {
            upstream.dispose();
        }

        /**
         * Demand is not tracked, so items reach the subscriber as fast as the Observable emits
         * them, whatever amount it requested, even zero.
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
        public void onSubscribe(Disposable s) {
            // upstream is assigned before the subscriber sees this Subscription, so a cancel from
            // inside onSubscribe finds it already set.
            this.upstream = s;
            downstream.onSubscribe(this);
        }

    }
}
