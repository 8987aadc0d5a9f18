/*
 * Declares one method exposing the implementer's values as an RxJava Flowable.
 */
package unnamed;

import io.reactivex.Flowable;

public interface FlowableConvertible<T> {
    Flowable<T> fuseToFlowable();
}
