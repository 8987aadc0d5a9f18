/*
 * Turns hover events on a View into an Observable of MotionEvent. Each subscription installs a
 * listener that passes the events the predicate accepts to the observer, and disposing the
 * listener removes it from the view. The view holds only one hover listener, so a later
 * subscription replaces an earlier one's.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import io.reactivex.Observable;
import io.reactivex.android.MainThreadDisposable;
import com.jakewharton.rxbinding2.internal.Preconditions;
import io.reactivex.Observer;
import io.reactivex.functions.Predicate;

final class ViewHoverObservable extends Observable<MotionEvent> {
    private final View view;
    private final Predicate<? super MotionEvent> predicate;

    ViewHoverObservable(View view, Predicate<? super MotionEvent> predicate) {
        this.view = view;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(Observer<? super MotionEvent> observer) {
        // Off the main thread, checkMainThread signals an error to the observer itself, so nothing
        // more is done here.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        ViewHoverListener listener = new ViewHoverListener(view, predicate, observer);
        observer.onSubscribe(listener);
        view.setOnHoverListener(listener);
    }

    static final class ViewHoverListener extends MainThreadDisposable implements View.OnHoverListener {
        private final View view;
        private final Predicate<? super MotionEvent> predicate;
        private final Observer<? super MotionEvent> observer;

        ViewHoverListener(View view, Predicate<? super MotionEvent> predicate,
                          Observer<? super MotionEvent> observer) {
            this.view = view;
            this.predicate = predicate;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            view.setOnHoverListener(null);
        }

        @Override
        public boolean onHover(View v, MotionEvent event) {
            if (!isDisposed()) {
                try {
                    // Returning true consumes the event; rejected events return false so the view
                    // handles them as usual.
                    if (predicate.test(event)) {
                        observer.onNext(event);
                        return true;
                    }
                } catch (Exception e) {
                    // A predicate failure ends the stream and detaches the listener.
                    observer.onError(e);
                    dispose();
                }
            }
            return false;
        }
    }
}
