/*
 * Exposes a Flowable that implementers return from publishSource.
 */
package unnamed;

import io.reactivex.Flowable;

public interface PublishSourceProvider<T> {
    Flowable<T> publishSource();
}
