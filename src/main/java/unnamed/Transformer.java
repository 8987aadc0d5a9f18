package unnamed;

import io.reactivex.Flowable;

/**
 * Transforms an upstream into a result value.
 */
public interface Transformer<T, R> {

  /**
   * Consumes the whole upstream and yields one result.
   */
  R apply(Flowable<T> upstream);

}
