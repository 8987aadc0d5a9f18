package unnamed;

import org.reactivestreams.Subscriber;

/**
 * A source that subscribers can subscribe to.
 */
public interface SubscribeSource<T> {

    /**
     * Accepts any subscriber that takes T or a supertype of T.
     */
    void subscribe(Subscriber<? super T> s);
}
