/*
 * Wraps a Future as a Maybe. The subscribing thread blocks on get(), then emits the value,
 * completes empty on null, or signals the error, and it checks the Disposable so that nothing is
 * emitted after disposal.
 */
package unnamed;

import io.reactivex.disposables.Disposables;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;

public final class FutureObservable<T> extends Maybe<T> {
   final Future<? extends T> future;
   final long timeout;
   final TimeUnit timeUnit;

   public FutureObservable(Future<? extends T> future, long timeout, TimeUnit timeUnit) {
      this.future = future;
      this.timeout = timeout;
      this.timeUnit = timeUnit;
   }

   @Override
   protected void subscribeActual(MaybeObserver<? super T> s) {
      // A plain Disposable lets downstream signal disposal; disposing it does not cancel the
      // Future or interrupt the wait.
      Disposable d = Disposables.empty();
      s.onSubscribe(d);
      if (!d.isDisposed()) {
         Object v;
         try {
            // A timeout of zero or less waits with no limit. Otherwise a TimeoutException from
            // get() goes downstream as onError.
            if (this.timeout <= 0L) {
               v = this.future.get();
            } else {
               v = this.future.get(this.timeout, this.timeUnit);
            }
         } catch (Throwable e) {
            Throwable ex = e;
            // Unwraps ExecutionException so the observer receives the task's own failure.
            if (ex instanceof ExecutionException) {
               ex = ex.getCause();
            }

            Exceptions.throwIfFatal(ex);
            if (!d.isDisposed()) {
               s.onError(ex);
            }

            return;
         }

         if (!d.isDisposed()) {
            if (v == null) {
               s.onComplete();
            } else {
               s.onSuccess((T) v);
            }
         }

      }
   }
}
