package unnamed;

public interface TransformerFunction<Upstream, Downstream> {
   /**
    * Maps a parallel stream of Upstream into one of Downstream.
    */
   ParallelFlowable<Downstream> apply(ParallelFlowable<Upstream> upstream);
}
