/*
 * Checks the lazy factories. The default form, every mode and the lock-object form each run their
 * initialiser only on the first read and return the same value afterwards, while lazyOf starts
 * already initialised. The second test releases four threads at once on a SYNCHRONIZED lazy whose
 * initialiser pauses 20 ms. It expects exactly one run, with every thread seeing its result.
 */
package kotlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

public class LazyKtTest {

    @Test
    public void everyModeInitialisesOnFirstReadOnly() {
        List<Lazy<String>> all = new ArrayList<>();
        AtomicInteger runs = new AtomicInteger();
        // Each initialiser bumps the shared counter, so runs counts initialisations across all the
        // lazies.
        all.add(LazyKtKt.lazy(() -> "v" + runs.incrementAndGet()));
        for (LazyThreadSafetyMode mode : LazyThreadSafetyMode.values()) {
            all.add(LazyKtKt.lazy(mode, () -> "v" + runs.incrementAndGet()));
        }
        all.add(LazyKtKt.lazy(new Object(), () -> "v" + runs.incrementAndGet()));
        // Creating the lazies must run none of their initialisers.
        assertEquals(0, runs.get());

        for (Lazy<String> lazy : all) {
            assertFalse(lazy.isInitialized());
            String first = lazy.getValue();
            // The second read returns the same value without running again, and the final count
            // confirms it.
            assertEquals(first, lazy.getValue());
            assertTrue(lazy.isInitialized());
        }
        // One run per lazy: the default form, one per mode, and the lock-object form.
        assertEquals(all.size(), runs.get());
        assertTrue(LazyOfKtKt.lazyOf("x").isInitialized());
    }

    @Test
    public void synchronizedModeRunsTheInitialiserOnceAcrossThreads() throws Exception {
        AtomicInteger runs = new AtomicInteger();
        // The latch releases all the threads together, so they compete for the first read.
        CountDownLatch start = new CountDownLatch(1);
        Lazy<Integer> lazy = LazyKtKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> {
            // The 20 ms pause keeps the initialiser running while the other threads arrive.
            java.util.concurrent.locks.LockSupport.parkNanos(20_000_000L);
            return runs.incrementAndGet();
        });
        Thread[] threads = new Thread[4];
        // Each thread writes only its own slot, and join makes those writes visible to the
        // asserts.
        int[] seen = new int[threads.length];
        for (int i = 0; i < threads.length; i++) {
            int slot = i;
            threads[i] = new Thread(() -> {
                try {
                    start.await();
                } catch (InterruptedException e) {
                    return;
                }
                seen[slot] = lazy.getValue();
            });
            threads[i].start();
        }
        start.countDown();
        for (Thread t : threads) {
            t.join();
        }
        assertEquals(1, runs.get());
        for (int v : seen) {
            assertEquals(1, v);
        }
    }
}
