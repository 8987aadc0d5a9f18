/*
 * Checks MainThreadWatchdog on Robolectric's main looper with a setting of 1000 ms. While the
 * looper is held still, the watchdog reports blocked once the clock has moved 5000 ms, but not at
 * 4999 ms. It clears once the looper runs. captureStackTrace snapshots are kept up to 32, and
 * collectSnapshots hands them out only once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainThreadWatchdogTest {
    @Test
    public void flagsABlockedThreadUntilItRunsAndHandsEachSnapshotOutOnce() {
        MainThreadWatchdog watchdog = new MainThreadWatchdog(new Handler(Looper.getMainLooper()), "main", 1000L);
        watchdog.start();
        // The clock moves but the looper doesn't run, so the thread can't respond; blocked appears
        // at exactly 5000 ms.
        ShadowSystemClock.advanceBy(Duration.ofMillis(4999));
        assertFalse(watchdog.isBlocked());
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        assertTrue(watchdog.isBlocked());
        // Running the queued tasks lets the watchdog see the thread respond again.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(watchdog.isBlocked());

        // Capturing 33 times is one more than the 32 snapshots that are kept.
        for (int i = 0; i < 33; i++) {
            watchdog.captureStackTrace();
        }
        // Each snapshot carries the thread's name, and its url text holds a stack that includes
        // the watchdog's own frames.
        List<TaskInfo> snapshots = watchdog.collectSnapshots(0L);
        assertEquals(32, snapshots.size());
        assertEquals(Looper.getMainLooper().getThread().getName(), snapshots.get(0).getName());
        assertTrue(snapshots.get(0).getUrl().contains("MainThreadWatchdog"));
        // The first collect drained the snapshots, so a second one is empty.
        assertTrue(watchdog.collectSnapshots(0L).isEmpty());
    }
}
