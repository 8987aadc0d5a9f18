/*
 * Single-method converter that turns an Observable into a value of type R.
 */
package unnamed;

public interface ObservableFunction<T, R> {
   R apply(io.reactivex.Observable<T> upstream);
}
