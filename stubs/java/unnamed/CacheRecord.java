// Stand-in for the location SDK's obfuscated cell/grid record base kept by TimedRecordCache:
// kind 1, 3, 4 are keyed by cell, 2 by grid; version() tells two records of one key apart.
package unnamed;

public class CacheRecord {
    public boolean enabled = true;
    public int kind;
    public int cellX;
    public int cellY;
    public int gridX;
    public int gridY;
    public long timestamp;
    public int ver;

    public int getCellX() {
        return cellX;
    }

    public int getCellY() {
        return cellY;
    }

    public int getGridX() {
        return gridX;
    }

    public int getGridY() {
        return gridY;
    }

    public int version() {
        return ver;
    }
}
