/*
 * Stand-in for RxJava 2's package-private io.reactivex.internal.observers.QueueDrainSubscriberWip,
 * the work-in-progress counter that QueueDrainObserver extends (not reachable from outside its
 * package).
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class WorkInProgress {
    /** Counts the pending emissions; only the thread that moves it from 0 emits or drains. */
    final AtomicInteger wip = new AtomicInteger();
}
