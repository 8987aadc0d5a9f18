/*
 * Flowable that calls the supplier again for every subscription and subscribes the subscriber to
 * the Publisher it returns. A thrown exception or a null result becomes an error signal instead.
 */
package unnamed;

import io.reactivex.internal.subscriptions.EmptySubscription;

import java.util.concurrent.Callable;
import io.reactivex.Flowable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/**
 * Generating the flowable source when a client is subscribing.
 *
 * @param <T> the value type
 */
public final class FlowableDefer<T> extends Flowable<T> {
    final Callable<? extends Publisher<? extends T>> supplier;

    public FlowableDefer(Callable<? extends Publisher<? extends T>> supplier) {
        this.supplier = supplier;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        Publisher<? extends T> flowable;

        try {
            // requireNonNull turns a null result into a NullPointerException, which the catch
            // below handles.
            flowable = ObjectHelper.requireNonNull(supplier.call(), "The publisher supplied is null");
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // Sends an empty subscription before onError, because the subscriber must receive
            // onSubscribe first.
            EmptySubscription.error(e, s);
            return;
        }

        flowable.subscribe(s);
    }
}
