/*
 * Applies a flat-map on each rail of a parallel flow: every downstream subscriber is wrapped in
 * the library's flat-map subscriber that maps items to publishers and merges their output. The
 * wrappers are then subscribed to the source rails in one call, so the rail count is unchanged.
 */
package unnamed;

import io.reactivex.internal.operators.flowable.FlowableFlatMap;
import io.reactivex.functions.Function;
import io.reactivex.parallel.ParallelFlowable;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class ParallelFlatMap<T, R> extends ParallelFlowable<R> {

    final ParallelFlowable<T> source;

    final Function<? super T, ? extends Publisher<? extends R>> mapper;

    final boolean delayErrors;

    final int maxConcurrency;

    final int prefetch;

    public ParallelFlatMap(ParallelFlowable<T> source,
             Function<? super T, ? extends Publisher<? extends R>> mapper,
             boolean delayErrors, int maxConcurrency, int prefetch) {
        this.source = source;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.maxConcurrency = maxConcurrency;
        this.prefetch = prefetch;
    }

    @Override
    public void subscribe(Subscriber<? super R>[] subscribers) {
        // The library's validate signals an error to every subscriber when their number differs
        // from parallelism(), and nothing is subscribed.
        if (!validate(subscribers)) {
            return;
        }

        int n = subscribers.length;
        Subscriber<T>[] parents = new Subscriber[n];

        for (int i = 0; i < n; i++) {
            parents[i] = FlowableFlatMap.subscribe(subscribers[i], mapper, delayErrors,
                    maxConcurrency, prefetch);
        }

        source.subscribe(parents);
    }


    @Override
    public int parallelism() {
        return source.parallelism();
    }


}
