/*
 * Single-method interface that receives an Observer of T and returns nothing.
 */
package unnamed;

import io.reactivex.Observer;

public interface ObservableOnSubscribe<T> {
   void subscribe(Observer<? super T> observer);
}
