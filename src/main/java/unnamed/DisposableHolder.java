/*
 * Every method locks on the class, so calls from any thread run one at a time on the shared
 * container.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the app-wide subscriptions (bus listeners) until they are removed or cleared.
 */
public final class DisposableHolder {
    private static CompositeDisposable sDisposables = new CompositeDisposable();

    private DisposableHolder() {
    }

    public static synchronized void add(Disposable disposable) {
        // A disposed CompositeDisposable would dispose new items at once, so a fresh container
        // takes its place.
        if (sDisposables.isDisposed()) {
            sDisposables = new CompositeDisposable();
        }
        sDisposables.add(disposable);
    }

    /** Disposes the subscription and stops holding it. */
    public static synchronized void remove(Disposable disposable) {
        sDisposables.remove(disposable);
    }

    public static synchronized void clear() {
        // clear disposes what is held but leaves the container open for later adds.
        sDisposables.clear();
    }
}
