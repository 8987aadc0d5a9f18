package unnamed;

import io.reactivex.internal.subscriptions.EmptySubscription;

import java.util.concurrent.Callable;

/**
 * Generating the flowable source when a client is subscribing.
 *
 * @param <T> the value type
 */
public final class FlowableDefer<T> extends FlowableBase<T> {
    final Callable<? extends SubscribeSource<? extends T>> supplier;

    public FlowableDefer(Callable<? extends SubscribeSource<? extends T>> supplier) {
        this.supplier = supplier;
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> s) {
        SubscribeSource<? extends T> flowable;

        // The supplier runs once for each subscriber. A thrown exception, including a null result,
        // goes to the subscriber as an error.
        try {
            flowable = ObjectChecks.requireNonNull(supplier.call(), "The publisher supplied is null");
        } catch (Throwable e) {
            ErrorUtils.throwIfFatal(e);
            EmptySubscription.error(e, s);
            return;
        }

        // Kept outside the try, so exceptions from the subscription itself are not reported as
        // supplier failures.
        flowable.subscribe(s);
    }
}
