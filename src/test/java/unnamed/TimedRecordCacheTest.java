/*
 * Checks TimedRecordCache under Robolectric's shadow clock, which moves only when the test
 * advances it. elapsedSince counts whole seconds since a cell with a given kind, position and
 * version was first seen. refresh drops cells that are missing from its list, but runs at most
 * once a minute.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TimedRecordCacheTest {

    /**
     * Builds a kind-1 record at the given cell and version; a new object with the same fields is
     * expected to hit the same cache entry.
     */
    private static CacheRecord cell(int x, int y, int version) {
        CacheRecord r = new CacheRecord();
        r.kind = 1;
        r.cellX = x;
        r.cellY = y;
        r.ver = version;
        return r;
    }

    @Test
    public void agesACellInWholeSecondsUntilItsVersionChanges() {
        TimedRecordCache cache = new TimedRecordCache();
        assertEquals(0, cache.elapsedSince(cell(1, 2, 7)));

        ShadowSystemClock.advanceBy(Duration.ofMillis(2999));
        // 2999 ms gives 2, so seconds are truncated, not rounded; 1001 ms more makes 4000 ms and
        // gives 4.
        assertEquals(2, cache.elapsedSince(cell(1, 2, 7)));
        ShadowSystemClock.advanceBy(Duration.ofMillis(1001));
        assertEquals(4, cache.elapsedSince(cell(1, 2, 7)));

        // A new version of the same cell starts counting again.
        assertEquals(0, cache.elapsedSince(cell(1, 2, 8)));
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
        assertEquals(1, cache.elapsedSince(cell(1, 2, 8)));
    }

    @Test
    public void refreshKeepsOnlyTheListedCellsAndRunsAtMostOncePerMinute() {
        TimedRecordCache cache = new TimedRecordCache();
        cache.elapsedSince(cell(1, 2, 7));
        cache.elapsedSince(cell(3, 4, 7));
        ShadowSystemClock.advanceBy(Duration.ofMillis(5000));

        List<CacheRecord> kept = new ArrayList<>();
        kept.add(cell(1, 2, 7));
        cache.refresh(new ArrayList<>(kept));
        // Cell (1,2) was in the list and keeps its 5-second age; cell (3,4) was dropped, so it is
        // seen as new and reads 0.
        assertEquals(5, cache.elapsedSince(cell(1, 2, 7)));
        assertEquals(0, cache.elapsedSince(cell(3, 4, 7)));

        // Within a minute of the last refresh, an empty list changes nothing.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
        cache.refresh(new ArrayList<CacheRecord>());
        // 6 rather than 0 shows the empty-list refresh was skipped: it came only 1 s after the
        // first one, inside the minute.
        assertEquals(6, cache.elapsedSince(cell(1, 2, 7)));
    }
}
