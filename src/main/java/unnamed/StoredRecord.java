/*
 * A plain mutable holder with public fields and no behaviour; which fields are filled depends on
 * the kind of row.
 */
package unnamed;

/**
 * One row of the crash-report database: a t_lr record (type, process, thread) or a t_pf entry
 * (key), with its time and data.
 */
public final class StoredRecord {
    public long id;
    public int type;
    public String processName;
    public String threadName;
    public long time;
    public String key;
    public byte[] data;
}
