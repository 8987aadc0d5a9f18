package unnamed;

public interface ObservableOnSubscribe<T> {
   /**
    * Invoked with the observer of each subscription.
    */
   void subscribe(Observer2<? super T> observer);
}
