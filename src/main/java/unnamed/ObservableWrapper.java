package unnamed;

/**
 * Exposes a source as an Observable by subscribing observers to it directly.
 * @param <T> the value type
 */
public final class ObservableWrapper<T> extends io.reactivex.Observable<T> {

    final ObserverSource<T> source;

    public ObservableWrapper(ObserverSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer2<? super T> s) {
        // Each subscription is handed straight to the source, with no wrapping here.
        source.subscribe(s);
    }
}
