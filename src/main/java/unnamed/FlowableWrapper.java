/*
 * Adapts a Flowable into a Completable that requests every item, discards them all and passes only
 * completion or the error downstream. Subscribing wraps the observer in InnerSubscriber, which
 * also serves as the downstream's Disposable. fuseToFlowable lets fusing operators take an
 * equivalent element-ignoring Flowable over the same source instead.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.fuseable.FuseToFlowable;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscription;

public final class FlowableWrapper<T> extends Completable implements FuseToFlowable<T> {
    final Flowable<T> source;

    public FlowableWrapper(Flowable<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver s) {
        this.source.subscribe(new InnerSubscriber(s));
    }

    @Override
    public Flowable<T> fuseToFlowable() {
        return RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.flowable.FlowableIgnoreElements<T>(source));
    }

    static final class InnerSubscriber<T> implements FlowableSubscriber<T>, Disposable {

        final CompletableObserver                 downstream;
        Subscription                    upstream;

        InnerSubscriber(CompletableObserver subscriber) {
            downstream = subscriber;
        }

        @Override
        public void onNext(final T t) { }

        @Override
        public void onError(Throwable e) {
            // Marking the subscription cancelled after a terminal event makes isDisposed report
            // true from then on.
            upstream = SubscriptionHelper.CANCELLED;
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            upstream = SubscriptionHelper.CANCELLED;
            downstream.onComplete();
        }

        @Override
        public boolean isDisposed() {
            return upstream == SubscriptionHelper.CANCELLED;
        }

        @Override
        public void dispose() {
            upstream.cancel();
            upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public void onSubscribe(Subscription s) {
            // validate accepts a subscription only when none is set yet, so a second onSubscribe
            // is refused.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                // Downstream gets its Disposable before the unbounded request, so it can dispose
                // before any item arrives.
                downstream.onSubscribe(this);
                s.request(Long.MAX_VALUE);
            }
        }
    }
}
