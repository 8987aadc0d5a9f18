/*
 * Base for Flowable subscribers that can also be disposed. The upstream subscription is stored
 * once in an atomic reference. Disposing swaps in the cancelled marker, and isDisposed tests for
 * that marker.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.EndConsumerHelper;
import org.reactivestreams.Subscription;

public abstract class DisposableSubscriber<T> implements FlowableSubscriber<T>, Disposable {

    final AtomicReference<Subscription> subscription = new AtomicReference<>();

    protected final void cancel() {
        dispose();
    }

    protected void onStart() {
        // The default start requests an unbounded number of items, so a subclass that overrides it
        // must make its own request for items to flow.
        subscription.get().request(Long.MAX_VALUE);
    }

    @Override
    public final void dispose() {
        SubscriptionHelper.cancel(subscription);
    }

    @Override
    public final boolean isDisposed() {
        return subscription.get() == SubscriptionHelper.CANCELLED;
    }

    @Override
    public final void onSubscribe(Subscription s) {
        // setOnce keeps only the first subscription, so onStart runs at most once per subscriber.
        if (EndConsumerHelper.setOnce(this.subscription, s, getClass())) {
            onStart();
        }
    }

    @Override
    public abstract void onNext(T t);

    @Override
    public abstract void onError(Throwable e);

    @Override
    public abstract void onComplete();
}
