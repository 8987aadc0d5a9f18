/*
 * Tracks how long each position-keyed record has kept the same version. Records with kind 1, 3 or
 * 4 are keyed by cell coordinates and kind 2 by grid coordinates. elapsedSince() stores a record
 * and returns the elapsed time since its key first held an unchanged version. refresh() rebuilds
 * the whole map from a list at most once per 60000 units of o0O000Oo.b() and carries timestamps
 * over.
 */
package unnamed;

import com.amap.api.mapcore.util.o0O000Oo;
import java.util.ArrayList;
import java.util.HashMap;

public final class TimedRecordCache {
   private HashMap<Long, CacheRecord> recordCache = new HashMap();
   private long lastRefreshTime = 0L;

   // Packs both coordinates into one key, the first one in the high 32 bits.
   private static long packKey(int x, int y) {
      // Example: x=1 and y=2 give 4294967298, which is 1<<32 | 2. Only the low 16 bits of each
      // coordinate are kept.
      return (long)y & 65535L | ((long)x & 65535L) << 32;
   }

   public final long elapsedSince(CacheRecord record) {
      // A null or disabled record returns 0 and leaves the cache unchanged.
      if (record != null && record.enabled) {
         HashMap<Long, CacheRecord> unitCache = this.recordCache;
         Long key;
         switch(record.kind) {
         case 1:
         case 3:
         case 4:
            key = packKey(record.getCellX(), record.getCellY());
            break;
         case 2:
            key = packKey(record.getGridX(), record.getGridY());
            break;
         default:
            // All unknown kinds share key 0.
            key = 0L;
         }

         CacheRecord oldRecord = unitCache.get(key);
         if (oldRecord == null) {
            record.timestamp = o0O000Oo.b();
            unitCache.put(key, record);
            return 0L;
         } else if (oldRecord.version() != record.version()) {
            record.timestamp = o0O000Oo.b();
            unitCache.put(key, record);
            return 0L;
         } else {
            // With the same version, the replacement inherits the old timestamp, so the result
            // keeps growing across replacements; the difference is divided by 1000.
            record.timestamp = oldRecord.timestamp;
            unitCache.put(key, record);
            long currentTime = o0O000Oo.b();
            return (currentTime - oldRecord.timestamp) / 1000L;
         }
      } else {
         return 0L;
      }
   }

   public final void clear() {
      this.recordCache.clear();
      this.lastRefreshTime = 0L;
   }

   public final void refresh(ArrayList<? extends CacheRecord> recordsList) {
      if (recordsList != null) {
         long currentTime = o0O000Oo.b();
         // The first call always passes because lastRefreshTime starts at 0, and clear() resets it
         // to 0.
         if (this.lastRefreshTime > 0L && currentTime - this.lastRefreshTime < 60000L) {
            return;
         }

         HashMap<Long, CacheRecord> unitCache = this.recordCache;

         int recordsListSize;
         int i;
         CacheRecord records;
         // Records of other kinds reuse the previous key.
         long key = 0L;
         // The first pass only fixes timestamps. A matching version inherits the old value, a
         // changed version gets currentTime, and a record with no entry keeps its own timestamp.
         for(recordsListSize = recordsList.size(), i = 0; i < recordsListSize; ++i) {
            records = recordsList.get(i);
            if (records.enabled) {
               switch(records.kind) {
               case 1:
               case 3:
               case 4:
                  key = packKey(records.cellX, records.cellY);
                  break;
               case 2:
                  key = packKey(records.gridX, records.gridY);
                  break;
               }

               CacheRecord existingRecords = unitCache.get(key);
               if (existingRecords != null) {
                  if (existingRecords.version() == records.version()) {
                     records.timestamp = existingRecords.timestamp;
                  } else {
                     records.timestamp = currentTime;
                  }
               }
            }
         }

         // The map is cleared and refilled from the list, so keys that are not in the list are
         // dropped. When two list records share a key, the later one wins.
         unitCache.clear();

         for(recordsListSize = recordsList.size(), i = 0; i < recordsListSize; ++i) {
            records = recordsList.get(i);
            if (records.enabled) {
               switch(records.kind) {
               case 1:
               case 3:
               case 4:
                  key = packKey(records.getCellX(), records.getCellY());
                  break;
               case 2:
                  key = packKey(records.getGridX(), records.getGridY());
                  break;
               }

               unitCache.put(key, records);
            }
         }

         // Stamped only after a non-null list has been processed, so a null list does not start
         // the 60000 window.
         this.lastRefreshTime = currentTime;
      }
   }
}
