/*
 * Base for observers that send values downstream under a work-in-progress counter, so that only
 * one thread emits at a time and values are not reordered. A caller that finds the counter at zero
 * emits through accept directly; other callers queue the value, and whichever thread holds the
 * counter drains the queue through QueueDrainHelper.drainLoop. Subclasses set cancelled, finished
 * and failure, which the drain loop reads through cancelled(), done() and error().
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.fuseable.SimplePlainQueue;
import io.reactivex.internal.util.ObservableQueueDrain;
import io.reactivex.internal.util.QueueDrainHelper;

public abstract class QueueDrainSubscriber<T, U, V> extends WorkInProgress
implements Observer<T>, ObservableQueueDrain<U, V> {
  protected final Observer<? super V> downstream;
  protected final SimplePlainQueue<U> queue;

  protected volatile boolean cancelled;
  protected volatile boolean finished;
  /**
   * Not volatile; the drain loop reads it through error() after checking done().
   */
  protected Throwable failure;

  public QueueDrainSubscriber(Observer<? super V> actual, SimplePlainQueue<U> queue) {
    this.downstream = actual;
    this.queue = queue;
  }

  /**
   * Called for every value that reaches downstream; subclasses override it to transform and emit,
   * since this default drops the value.
   */
  @Override
  public void accept(Observer<? super V> a, U v) {
    // default is no-op
  }

  @Override
  public abstract void onNext(T t);

  @Override
  public abstract void onError(Throwable e);

  @Override
  public abstract void onComplete();

  @Override
  public abstract void onSubscribe(Disposable d);

  @Override
  public final boolean cancelled() {
    return cancelled;
  }

  @Override
  public final boolean done() {
    return finished;
  }

  @Override
  public final boolean enter() {
    // True only for the caller that raised the counter from 0, which then owns the drain.
    return wip.getAndIncrement() == 0;
  }

  @Override
  public final int leave(int m) {
    // Returns the count left after releasing m units; a non-zero result means more work arrived
    // meanwhile and the owner must keep draining.
    return wip.addAndGet(m);
  }

  public final boolean fastEnter() {
    // Reading before the compare-and-set skips the atomic attempt when another thread already
    // holds the counter.
    return wip.get() == 0 && wip.compareAndSet(0, 1);
  }

  @Override
  public final Throwable error() {
    return failure;
  }


  protected final void emitOrQueue(U v, boolean delayError, Disposable dispose) {
    final Observer<? super V> a = downstream;
    final SimplePlainQueue<U> q = queue;

    // Emits directly when no one holds the counter; if others queued values during the emit, leave
    // returns non-zero and this thread drains them.
    if (fastEnter()) {
      accept(a, v);
      if (leave(-1) == 0) {
        return;
      }
    } else {
      q.offer(v);
      // When another thread already holds the counter, it will find this queued value, so this
      // caller returns.
      if (!enter()) {
        return;
      }
    }
    QueueDrainHelper.drainLoop(q, a, delayError, dispose, this);
  }

  protected final void emitIfEmpty(U v, boolean delayError, Disposable dispose) {
    final Observer<? super V> a = downstream;
    final SimplePlainQueue<U> q = queue;
    if (fastEnter()) {
      // Even with the counter held, a value is emitted directly only if nothing is queued;
      // otherwise it goes behind the queued values, keeping order, and this thread drains.
      if (q.isEmpty()) {
        accept(a, v);
        if (leave(-1) == 0) {
          return;
        }
      } else {
        q.offer(v);
      }
    } else {
      q.offer(v);
      if (!enter()) {
        return;
      }
    }
    QueueDrainHelper.drainLoop(q, a, delayError, dispose, this);
  }

}
