/*
 * Wraps a Completable source so that caller-supplied callbacks run when a subscriber subscribes,
 * errors, completes, terminates, finishes terminating or disposes. Each subscription wraps the
 * downstream observer in a DoOnLifecycleObserver. That relay is the upstream's observer and also
 * the downstream's Disposable. Its upstream field is the shared state: after onSubscribe it holds
 * the upstream Disposable, or DISPOSED if the subscribe callback threw, and both terminal methods
 * check it to drop late events. A callback failure reaches the downstream as an error when it can,
 * and goes to RxJavaPlugins otherwise.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Runs the given callbacks on the lifecycle events of the upstream source.
 */
public final class AMapBuilderAlt extends Completable {

    final CompletableSource                                source;
    /**
     * Receives the upstream Disposable before the downstream sees onSubscribe; if it throws, the
     * downstream receives only the error.
     */
    final Consumer<? super Disposable>    onSubscribeConsumer;
    final Consumer<? super Throwable>             onErrorConsumer;
    final Action                                onCompleteAction;
    /**
     * Runs after the error or complete callback and before the downstream is signalled, so its
     * failure can still reach the downstream.
     */
    final Action                                onTerminateAction;
    /**
     * Runs after the downstream has been signalled, so its failures can only go to RxJavaPlugins.
     */
    final Action                                onAfterTerminateAction;
    /**
     * Runs when the downstream disposes, before the upstream is disposed.
     */
    final Action                                onDisposeAction;

    public AMapBuilderAlt(CompletableSource source,
                          Consumer<? super Disposable> onSubscribeConsumer,
                          Consumer<? super Throwable> onErrorConsumer,
                          Action onCompleteAction,
                          Action onTerminateAction,
                          Action onAfterTerminateAction,
                          Action onDisposeAction) {
        this.source = source;
        this.onSubscribeConsumer = onSubscribeConsumer;
        this.onErrorConsumer = onErrorConsumer;
        this.onCompleteAction = onCompleteAction;
        this.onTerminateAction = onTerminateAction;
        this.onAfterTerminateAction = onAfterTerminateAction;
        this.onDisposeAction = onDisposeAction;
    }

    @Override
    protected void subscribeActual(CompletableObserver s) {
        source.subscribe(new DoOnLifecycleObserver(s));
    }

    /**
     * Per-subscriber relay that sits between the upstream and one downstream observer.
     */
    final class DoOnLifecycleObserver implements CompletableObserver, Disposable {

        final CompletableObserver downstream;

        /**
         * Null until onSubscribe runs; set to DISPOSED when the subscribe callback threw.
         */
        Disposable upstream;

        DoOnLifecycleObserver(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            try {
                onSubscribeConsumer.accept(d);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // Cancels the upstream and marks this relay DISPOSED so later terminal events are
                // dropped, then gives the downstream an empty disposable followed by the error.
                d.dispose();
                this.upstream = DisposableHelper.DISPOSED;
                EmptyDisposable.error(e, downstream);
                return;
            }
            // validate rejects a second onSubscribe, because upstream is already set, and disposes
            // the extra Disposable.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onError(Throwable t) {
            // The downstream already received an error from the failed onSubscribe, so this second
            // error goes to the global handler.
            if (upstream == DisposableHelper.DISPOSED) {
                RxJavaPlugins.onError(t);
                return;
            }
            try {
                onErrorConsumer.accept(t);
                onTerminateAction.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // If onErrorConsumer throws, onTerminateAction is skipped. Example: an upstream
                // IOException plus a consumer IllegalStateException reach the downstream as one
                // CompositeException holding both.
                t = new CompositeException(t, e);
            }

            downstream.onError(t);
            runAfterTerminate();
        }

        @Override
        public void onComplete() {
            // Completion after a failed onSubscribe is dropped silently, because the downstream is
            // already terminated.
            if (upstream == DisposableHelper.DISPOSED) {
                return;
            }
            try {
                onCompleteAction.run();
                onTerminateAction.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // The downstream receives the callback's error instead of completion, and
                // runAfterTerminate is not called on this path.
                downstream.onError(e);
                return;
            }
            downstream.onComplete();
            runAfterTerminate();
        }

        void runAfterTerminate() {
            try {
                onAfterTerminateAction.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void dispose() {
            try {
                onDisposeAction.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }
            // Upstream disposal happens even when the dispose action throws.
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
