/*
 * Races completable sources: each source is subscribed, and the first to complete or fail decides
 * what the downstream receives, after which the rest are disposed. Sources come from the array or,
 * when it is null, from the iterable, copied up front. All inner observers share one AtomicBoolean
 * that picks the winner and one CompositeDisposable holding every upstream.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

public final class ObservableAmb extends Completable {
    /**
     * Used as given when non-null; otherwise subscribeActual reads sourceIterable instead.
     */
    private final CompletableSource[] sources;
    private final Iterable<? extends CompletableSource> sourceIterable;

    public ObservableAmb(CompletableSource[] sourcesArray, Iterable sourcesIterable) {
        sources = sourcesArray;
        sourceIterable = sourcesIterable;
    }

    /**
     * Subscribes to all sources; the first one to terminate wins and the others are disposed.
     */
    @Override
    public void subscribeActual(CompletableObserver subscriber) {
        CompletableSource[] sourcesArray = sources;
        int count = 0;
        if (sourcesArray == null) {
            // Starts with room for 8 and grows by a quarter when full, so capacity goes 8, 10, 12,
            // 15.
            sourcesArray = new CompletableSource[8];
            try {
                Iterator<? extends CompletableSource> iterator = sourceIterable.iterator();
                while (iterator.hasNext()) {
                    CompletableSource element = iterator.next();
                    // A null element fails the subscriber before any source is subscribed.
                    if (element == null) {
                        EmptyDisposable.error(new NullPointerException("One of the sources is null"), subscriber);
                        return;
                    }
                    if (count == sourcesArray.length) {
                        CompletableSource[] b = new CompletableSource[count + (count >> 2)];
                        System.arraycopy(sourcesArray, 0, b, 0, count);
                        sourcesArray = b;
                    }
                    sourcesArray[count++] = element;
                }
            } catch (Throwable e) {
                // Fatal errors are rethrown; any other failure from the iterable reaches the
                // subscriber as an error.
                Exceptions.throwIfFatal(e);
                EmptyDisposable.error(e, subscriber);
                return;
            }
        } else {
            count = sourcesArray.length;
        }
        CompositeDisposable parent = new CompositeDisposable();
        // Handing out the composite before subscribing lets the downstream dispose mid-loop, which
        // the isDisposed check honors.
        subscriber.onSubscribe(parent);
        AtomicBoolean winner = new AtomicBoolean();
        for (int i = 0; i < count; i++) {
            CompletableSource p = sourcesArray[i];
            if (parent.isDisposed()) {
                return;
            }
            if (p == null) {
                Throwable e = new NullPointerException("One of the sources is null");
                // Sources already subscribed may have won; only if none has does this error reach
                // downstream.
                if (winner.compareAndSet(false, true)) {
                    parent.dispose();
                    subscriber.onError(e);
                } else {
                    RxJavaPlugins.onError(e);
                }
                return;
            }
            p.subscribe(new AmbInnerObserver(winner, parent, subscriber));
        }
        // With no sources nothing would ever terminate, so completion is signalled directly.
        if (count == 0) {
            subscriber.onComplete();
        }
    }

    static final class AmbInnerObserver implements CompletableObserver {
        final CompletableObserver downstream;
        final CompositeDisposable parent;
        final AtomicBoolean winner;
        Disposable upstream;

        AmbInnerObserver(AtomicBoolean winner, CompositeDisposable parent, CompletableObserver downstream) {
            this.winner = winner;
            this.parent = parent;
            this.downstream = downstream;
        }

        @Override
        public  void onComplete() {
            if (winner.compareAndSet(false, true)) {
                // The winner removes its own upstream without disposing it, then disposes the
                // rest; the compare-and-set lets one terminal event through.
                this.parent.delete(upstream);
                this.parent.dispose();
                this.downstream.onComplete();
            }
        }

        @Override
        public  void onError(Throwable t) {
            if (winner.compareAndSet(false, true)) {
                this.parent.delete(upstream);
                this.parent.dispose();
                this.downstream.onError(t);
                return;
            }
            // A loser's error cannot reach the terminated downstream, so it is reported globally.
            RxJavaPlugins.onError(t);
        }

        @Override
        public  void onSubscribe(Disposable s) {
            // Adding to the shared composite lets the winner or the downstream cancel this source.
            upstream = s;
            parent.add(s);
        }


    }
}
