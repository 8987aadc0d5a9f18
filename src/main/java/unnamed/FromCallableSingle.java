/*
 * Adapts a CompletableSource into a Single. Subscribing subscribes the source with an
 * InnerObserver that forwards the Disposable and errors unchanged. On completion it emits the
 * callable's result, or defaultValue when no callable was given.
 */
package unnamed;

import java.util.concurrent.Callable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;

public final class FromCallableSingle<T> extends Single<T> {
   final CompletableSource source;
   final T defaultValue;
   final Callable<? extends T> callable;

   public FromCallableSingle(CompletableSource source, Callable<? extends T> callable, T defaultValue) {
      this.source = source;
      this.defaultValue = defaultValue;
      this.callable = callable;
   }

   @Override
   protected void subscribeActual(SingleObserver<? super T> observer) {
      // Each subscription subscribes the source afresh, so the callable runs once per completion
      // of each subscriber's source.
      this.source.subscribe(new InnerObserver(observer));
   }

   final class InnerObserver implements CompletableObserver {
      private final SingleObserver<? super T> downstream;

      InnerObserver(SingleObserver<? super T> downstream) {
         this.downstream = downstream;
      }

      @Override
      public void onSubscribe(Disposable d) {
         // The upstream Disposable goes straight through, so disposing the Single disposes the
         // source.
         this.downstream.onSubscribe(d);
      }

      @Override
      public void onComplete() {
         Object result;
         // The callable takes precedence; defaultValue is used only when callable is null.
         if (FromCallableSingle.this.callable != null) {
            try {
               result = FromCallableSingle.this.callable.call();
            } catch (Throwable caught) {
               Throwable throwable = caught;
               // Fatal errors are rethrown here rather than sent downstream. Other exceptions from
               // the callable become onError.
               Exceptions.throwIfFatal(throwable);
               this.downstream.onError(throwable);
               return;
            }
         } else {
            result = FromCallableSingle.this.defaultValue;
         }

         Object value = result;
         // A Single cannot emit null, so a null result, including a null defaultValue with no
         // callable, is reported as a NullPointerException.
         if (value == null) {
            this.downstream.onError(new NullPointerException("The value supplied is null"));
         } else {
            this.downstream.onSuccess((T) value);
         }

      }

      @Override
      public void onError(Throwable throwable) {
         this.downstream.onError(throwable);
      }
   }
}
