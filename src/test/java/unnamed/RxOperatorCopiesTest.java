/*
 * Checks three RxJava operator classes directly. ObservableAmb subscribes to every completable
 * source, follows the first one to terminate and disposes the rest. FlowableDefer calls its
 * supplier once per subscriber. SingleDoFinally runs its action exactly once on success, error or
 * empty completion, and combines a failing action with an upstream error.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.CompletableSubject;
import io.reactivex.subscribers.TestSubscriber;

import org.junit.Test;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

public class RxOperatorCopiesTest {

    @Test
    public void ambTakesTheFirstSourceToTerminateAndDisposesTheOthers() {
        CompletableSubject slow = CompletableSubject.create();
        CompletableSubject fast = CompletableSubject.create();
        // Built from an array with a null iterable; subscribing attaches to both subjects, as
        // slow.hasObservers shows.
        TestObserver<Void> to = new ObservableAmb(new CompletableSource[] {slow, fast}, null).test();
        assertTrue(slow.hasObservers());

        fast.onComplete();
        to.assertComplete();
        // Once fast completes, amb drops its subscription to slow.
        assertFalse(slow.hasObservers());

        // From an iterable, an error that comes first wins as well.
        CompletableSubject first = CompletableSubject.create();
        TestObserver<Void> fromIterable =
                new ObservableAmb(null, Arrays.asList(first, CompletableSubject.create())).test();
        first.onError(new IllegalStateException("first"));
        fromIterable.assertError(IllegalStateException.class);

        // A null source in the iterable ends it with an error before anything is subscribed.
        new ObservableAmb(null, Arrays.asList(fast, null)).test().assertError(NullPointerException.class);
    }

    @Test
    public void deferCallsTheSupplierOnlyWhenEachSubscriberArrives() {
        AtomicInteger calls = new AtomicInteger();
        FlowableDefer<Integer> deferred = new FlowableDefer<>(() -> Flowable.just(calls.incrementAndGet()));
        // Building the operator calls nothing; the supplier waits for a subscriber.
        assertEquals(0, calls.get());

        deferred.test().assertValues(1).assertComplete();
        // The second subscriber triggers a fresh supplier call, so it sees 2, not the first value.
        deferred.test().assertValues(2).assertComplete();

        // A supplier that returns null fails that subscriber with NullPointerException.
        new FlowableDefer<Integer>(() -> null).test().assertError(NullPointerException.class);
    }

    @Test
    public void doFinallyRunsOnceOnSuccessErrorAndCompletion() {
        AtomicInteger runs = new AtomicInteger();
        // runs counts action calls across the cases and should read 1, 2 and 3 after each of the
        // first three.
        new SingleDoFinally<>(Maybe.just(7), runs::incrementAndGet).test().assertResult(7);
        assertEquals(1, runs.get());

        new SingleDoFinally<>(Maybe.<Integer>error(new IllegalStateException()), runs::incrementAndGet)
                .test().assertError(IllegalStateException.class);
        assertEquals(2, runs.get());

        // An empty Maybe completes with no value, which assertResult() with no arguments checks.
        new SingleDoFinally<>(Maybe.<Integer>empty(), runs::incrementAndGet).test().assertResult();
        assertEquals(3, runs.get());

        // A failing action on error travels downstream together with the original error.
        TestObserver<Integer> both = new SingleDoFinally<>(Maybe.<Integer>error(new IllegalStateException()),
                () -> { throw new IllegalArgumentException(); }).test();
        both.assertError(CompositeException.class);
        // The composite holds two errors: the upstream IllegalStateException and the action's
        // IllegalArgumentException.
        assertEquals(2, ((CompositeException) both.errors().get(0)).size());
    }
}
