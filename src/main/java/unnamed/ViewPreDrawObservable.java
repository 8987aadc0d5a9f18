/*
 * Emits a Notification item before each draw pass of a view and lets a Callable decide whether
 * that pass goes ahead. Each subscription registers its own pre-draw listener, which doubles as
 * its disposable; disposing removes the listener, with MainThreadDisposable running onDispose on
 * the main thread.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.jakewharton.rxbinding2.internal.Notification;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.android.MainThreadDisposable;
import com.jakewharton.rxbinding2.internal.Preconditions;
import io.reactivex.Observer;

final class ViewPreDrawObservable extends Observable<Object> {
  private final View view;
  private final Callable<Boolean> proceedCallable;

  ViewPreDrawObservable(View view, Callable<Boolean> proceed) {
    this.view = view;
    this.proceedCallable = proceed;
  }

  @Override protected void subscribeActual(Observer<? super Object> observer) {
    // Off the main thread, no listener is registered.
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }

    PreDrawDisposable listener = new PreDrawDisposable(view, proceedCallable, observer);
    // onSubscribe comes before registering so the observer can dispose before any event.
    observer.onSubscribe(listener);
    view.getViewTreeObserver().addOnPreDrawListener(listener);
  }

  static final class PreDrawDisposable extends MainThreadDisposable implements ViewTreeObserver.OnPreDrawListener {
    private final View view;
    private final Callable<Boolean> proceedCallable;
    private final Observer<? super Object> observer;

    PreDrawDisposable(View view,
        Callable<Boolean> proceed,
        Observer<? super Object> observer) {
      this.view = view;
      this.proceedCallable = proceed;
      this.observer = observer;
    }

    @Override protected void onDispose() {
      view.getViewTreeObserver().removeOnPreDrawListener(this);
    }

    /**
     * Returns the Callable's answer, where false cancels this draw; when disposed, or after the
     * Callable fails (a null result also fails on unboxing), it returns true so drawing goes on.
     */
    @Override public boolean onPreDraw() {
      if (!isDisposed()) {
        observer.onNext(Notification.INSTANCE);
        try {
          return proceedCallable.call();
        } catch (Exception e) {
           observer.onError(e);
          dispose();
        }
      }
      return true;
    }
  }
}
