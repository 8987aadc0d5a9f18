package unnamed;

import io.reactivex.Scheduler;

/**
 * A factory that creates the worker list.
 */
public interface WorkerFactory {

    /**
     * Creates the workers.
     *
     * @param nThreads thread number
     * @param listener worker listener
     */
    void createWorkers(int nThreads, WorkerListener listener);

    /**
     * The listener to receive an invoke after a worker is created.
     */
    interface WorkerListener {

        /**
         * Callback the worker when created.
         *
         * @param i      the index
         * @param worker the worker to return
         */
        void onWorker(int i, Scheduler.Worker worker);

    }
}
