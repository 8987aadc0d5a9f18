/*
 * One process-wide bus: post pushes an event into a shared subject, and toObservable filters that
 * stream by class for each subscriber.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Event bus: a posted object reaches the subscribers of its class.
 */
public final class RxBus {
    private static volatile RxBus sDefault;
    /**
     * A PublishSubject delivers only events posted after subscribing; toSerialized lets post be
     * called from several threads.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getDefault() {
        if (sDefault == null) {
            synchronized (RxBus.class) {
                if (sDefault == null) {
                    sDefault = new RxBus();
                }
            }
        }
        return sDefault;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    /**
     * ofType also passes instances of subclasses of eventType.
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
