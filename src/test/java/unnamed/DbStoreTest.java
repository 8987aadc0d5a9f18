/*
 * Exercises DbStore's two kinds of storage on Robolectric's SQLite. savePfData keeps one blob per
 * type and key, a repeated key overwriting the earlier blob, and loadPfMap returns the entries of
 * one type. insertLrRecord stores StoredRecord rows and fills in their id. loadLrRecords reads
 * those rows by type and deleteLrRecords removes them.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DbStoreTest {
    @Test
    public void storesKeyedBlobsAndRecordsByType() {
        DbStore store = DbStore.getInstance(RuntimeEnvironment.getApplication(), Collections.emptyList());

        assertTrue(store.savePfData(3, "strategy", new byte[]{1, 2}, null, true));
        // Saving type 3 "strategy" again replaces the first blob, so the map later holds {3}, not
        // {1, 2}.
        assertTrue(store.savePfData(3, "strategy", new byte[]{3}, null, true));
        assertTrue(store.savePfData(3, "user", new byte[]{4}, null, true));
        assertTrue(store.savePfData(4, "other", new byte[]{5}, null, true));
        // An empty key stores nothing.
        assertFalse(store.savePfData(3, "", new byte[]{6}, null, true));
        // Type 3 yields two keys; the type-4 entry and the rejected empty key are not included.
        Map<String, byte[]> map = store.loadPfMap(3, null, true);
        assertEquals(2, map.size());
        assertArrayEquals(new byte[]{3}, map.get("strategy"));
        assertArrayEquals(new byte[]{4}, map.get("user"));

        StoredRecord record = new StoredRecord();
        record.type = 7;
        record.processName = "main";
        record.threadName = "worker";
        record.time = 1000L;
        record.data = new byte[]{9};
        // insertLrRecord sets record.id, which the comparison with the loaded row relies on.
        assertTrue(store.insertLrRecord(record));
        StoredRecord other = new StoredRecord();
        other.type = 8;
        other.data = new byte[]{10};
        // A record with only type and data is accepted too, leaving processName, threadName and
        // time unset.
        assertTrue(store.insertLrRecord(other));
        List<StoredRecord> records = store.loadLrRecords(7);
        assertEquals(1, records.size());
        assertEquals(record.id, records.get(0).id);
        assertEquals("worker", records.get(0).threadName);
        assertArrayEquals(new byte[]{9}, records.get(0).data);
        // Deleting the loaded rows removes the type-7 record only; the type-8 record stays.
        store.deleteLrRecords(records);
        assertTrue(store.loadLrRecords(7).isEmpty());
        assertEquals(1, store.loadLrRecords(8).size());
    }
}
