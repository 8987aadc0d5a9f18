/*
 * Sits between an upstream Observable and a downstream Observer. It calls a user callback when the
 * upstream is handed over and runs an action when the downstream disposes. The upstream field
 * doubles as state: once it holds the DISPOSED marker, terminal events and dispose are no longer
 * forwarded. onSubscribe must run before dispose or isDisposed, because both read upstream.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

public final class DisposeActionObserver<T> implements Observer<T>, Disposable {

    final Observer<? super T> downstream;

    final Consumer<? super Disposable> onSubscribe;

    final Action onDispose;

    Disposable upstream;

    public DisposeActionObserver(Observer<? super T> downstream, Consumer<? super Disposable> onSubscribe, Action onDispose) {
        this.downstream = downstream;
        this.onSubscribe = onSubscribe;
        this.onDispose = onDispose;
    }

    @Override
    public void dispose() {
        Disposable d = upstream;
        // The action runs at most once; if it fails, the failure is reported globally and the
        // upstream is still disposed.
        if (d != DisposableHelper.DISPOSED) {
            upstream = DisposableHelper.DISPOSED;
            try {
                onDispose.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }

            d.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public void onComplete() {
        if (upstream != DisposableHelper.DISPOSED) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onComplete();
        }
    }

    @Override
    public void onError(Throwable t) {
        if (upstream != DisposableHelper.DISPOSED) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(t);
        } else {
            RxJavaPlugins.onError(t);
        }
    }

    @Override
    public void onNext(T t) {
        downstream.onNext(t);
    }

    @Override
    public void onSubscribe(Disposable s) {
        try {
            // If the callback throws, the upstream is disposed and the downstream receives
            // onSubscribe with an empty handle, followed by onError.
            onSubscribe.accept(s);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            s.dispose();
            upstream = DisposableHelper.DISPOSED;
            EmptyDisposable.error(ex, downstream);
            return;
        }

        // validate rejects a second upstream and disposes it, so only the first one is kept.
        if (DisposableHelper.validate(this.upstream, s)) {
            this.upstream = s;
            downstream.onSubscribe(this);
        }
    }
}
