/*
 * Entry record whose natural order is ascending timestamp; the constructor defaults id and
 * timestamp to -1.
 */
package unnamed;

public final class SortableEntry implements Comparable {
    public long id;
    public int priority;
    public String name;
    public boolean enabled;
    public boolean visible;
    public long timestamp;

    public SortableEntry() {
        id = -1L;
        timestamp = -1L;
        name = null;
        enabled = false;
        visible = false;
        priority = 0;
    }

    /**
     * Timestamps 5 vs 9 give -1 and equal ones give 0; a null argument gives 1, and a
     * non-SortableEntry argument throws ClassCastException at the cast.
     */
    @Override
    public final int compareTo(Object object) {
        SortableEntry other = (SortableEntry) object;
        if (other != null) {
            long l = timestamp - other.timestamp;
            if (l <= 0L) {
                if (l >= 0L) {
                    return 0;
                } else {
                    return -1;
                }
            }
        }
        return 1;
    }
}
