package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

/**
 * Exposes a source as an Observable by subscribing observers to it directly.
 * @param <T> the value type
 */
public final class ObservableWrapper<T> extends io.reactivex.Observable<T> {

    final ObservableSource<T> source;

    public ObservableWrapper(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> s) {
        // Each subscription is handed straight to the source, with no wrapping here.
        source.subscribe(s);
    }
}
