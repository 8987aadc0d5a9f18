package unnamed;

/**
 * A source that subscribers can subscribe to.
 */
public interface SubscribeSource<T> {

    /**
     * Accepts any subscriber that takes T or a supertype of T.
     */
    void subscribe(Subscriber2<? super T> s);
}
