/*
 * Single-method converter between two ParallelFlowable element types.
 */
package unnamed;

import io.reactivex.parallel.ParallelFlowable;

public interface TransformerFunction<Upstream, Downstream> {
   ParallelFlowable<Downstream> apply(ParallelFlowable<Upstream> upstream);
}
