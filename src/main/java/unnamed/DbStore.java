/*
 * Stores records in two SQLite tables through a single shared DbStore: t_lr holds rows keyed by
 * _id with a _tp type column, and t_pf holds byte blobs where _id carries a numeric type and _tp
 * carries a string key. Public methods either call the synchronized private helpers directly or
 * wrap the arguments in a DbTask and post it to TaskDispatcher, whose run dispatches back to the
 * same helpers by operation code. Every database helper takes the writable database from the
 * static dbHelper, catches any Throwable, logs it and returns a neutral value (null, false, 0 or
 * -1) instead of throwing. Loading either table also deletes rows that could not be read back into
 * a StoredRecord.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DbStore {

  /**
   * Operation codes stored in DbTask.opType and chosen between in DbTask.run; values outside 1..6
   * make run do nothing.
   */
  private static final int INSERT_TABLE = 1;
  private static final int DELETE_TABLE = 2;
  private static final int QUERY_TABLE = 3;
  private static final int WRITE_DATA = 4;
  private static final int READ_DATA = 5;
  private static final int DELETE_DATA = 6;

  /**
   * Singleton created lazily by getInstance; peekInstance returns null until then.
   */
  private static DbStore instance;

  /**
   * Static, so the helper built by the first constructor call is what every method of the
   * singleton uses.
   */
  private static DbOpenHelper dbHelper;

  private DbStore(Context context, List<com.tencent.bugly.a> rules) {
    dbHelper = new DbOpenHelper(context, rules);
  }

  /**
   * Synchronized so only one instance and helper are ever built; later calls return the existing
   * instance without using their context or rules.
   */
  public static synchronized DbStore getInstance(Context context, List<com.tencent.bugly.a> rules) {
    if (instance == null) {
      instance = new DbStore(context, rules);
    }
    return instance;
  }

  /**
   * Delegates straight to replaceRow on the calling thread and returns its row id, or -1 when
   * nothing was written.
   */
  public final long insertOrReplace(String table, ContentValues values, DbCallback callback,
      boolean isSync) {
    return replaceRow(table, values, null);
  }

  /**
   * Runs the query on the calling thread by passing isSync true, with no distinct, grouping,
   * ordering or limit; the caller owns and must close the returned cursor, which is null on
   * failure.
   */
  public final Cursor queryTable(String table, String[] columns, String selection,
      String[] selectionArgs, DbCallback callback, boolean isSync) {
    return queryOrDefer(false, table, columns, selection, selectionArgs, null, null, null, null,
        null, true);
  }

  public final int deleteRows(String table, String whereClause, String[] whereArgs,
      DbCallback callback, boolean isSync) {
    return deleteRaw(table, whereClause, whereArgs, null);
  }

  /**
   * With isSync false the query is packed into a DbTask and null is returned at once, so the
   * caller never sees that cursor; DbTask.run closes it instead.
   */
  public final Cursor queryOrDefer(boolean distinct, String table, String[] columns,
      String selection, String[] selectionArgs, String groupBy, String having, String orderBy,
      String limit, DbCallback callback, boolean isSync) {
    if (!isSync) {
      DbTask task = new DbTask(QUERY_TABLE, callback);
      task.setQueryArgs(distinct, table, columns, selection, selectionArgs, groupBy, having,
          orderBy, limit);
      TaskDispatcher.getInstance().post(task);
      return null;
    } else {
      return queryDb(distinct, table, columns, selection, selectionArgs, groupBy, having, orderBy,
          limit, callback);
    }
  }

  /**
   * The asynchronous path reports true as soon as the task is posted, before anything is written,
   * and posts the task with a null callback.
   */
  public final boolean savePfData(int type, String key, byte[] data, DbCallback callback,
      boolean isSync) {
    if (!isSync) {
      DbTask task = new DbTask(WRITE_DATA, null);
      task.setWriteArgs(type, key, data);
      TaskDispatcher.getInstance().post(task);
      return true;
    } else {
      return writePfData(type, key, data, null);
    }
  }

  /**
   * Always reads on the calling thread; returns null when the rows could not be loaded and an
   * empty map when none match.
   */
  public final Map<String, byte[]> loadPfMap(int type, DbCallback callback, boolean isSync) {
    return readPfMap(type, null);
  }

  /**
   * A negative type clears the whole t_lr table because the selection stays null; type 3, for
   * example, deletes only rows with "_tp = 3".
   */
  public final synchronized void deleteLrByType(int type) {
    SQLiteDatabase db = dbHelper.getWritableDatabase();
    if (db != null) {
      try {
        String selection = null;
        if (type >= 0) {
          selection = "_tp = " + type;
        }
        int count = db.delete("t_lr", selection, null);
        BuglyLog.info("[Database] deleted %s data %d", "t_lr", count);
      } catch (Throwable ex) {
        if (!BuglyLog.logThrowable(ex)) {
          ex.printStackTrace();
        }
      }
    }
  }

  /**
   * On success the row id chosen by SQLite is written back into record.id, so the caller can later
   * pass the same record to deleteLrRecords.
   */
  public final synchronized boolean insertLrRecord(StoredRecord record) {
    if (record == null) {
      return false;
    } else {
      try {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db != null) {
          ContentValues values = toLrValues(record);
          if (values != null) {
            // replace inserts, or removes a row that conflicts on a unique constraint and inserts
            // the new one; it returns -1 on failure, which falls through to false.
            long _id = db.replace("t_lr", "_id", values);
            if (_id >= 0) {
              BuglyLog.info("[Database] insert %s success.", "t_lr");
              record.id = _id;
              return true;
            }
          }
        }
      } catch (Throwable ex) {
        if (!BuglyLog.logThrowable(ex)) {
          ex.printStackTrace();
        }
      }
      return false;
    }
  }

  /**
   * Returns every t_lr row of the given type, or all rows when type is negative; null means the
   * database or query failed, not that the table is empty.
   */
  public final synchronized List<StoredRecord> loadLrRecords(int type) {
    SQLiteDatabase db = dbHelper.getWritableDatabase();
    if (db == null) {
      return null;
    }
    Cursor cursor = null;
    try {
      String selection = null;
      if (type >= 0) {
        selection = "_tp = " + type;
      }
      cursor = db.query("t_lr", null, selection, null, null, null, null);
      if (null == cursor) {
        return null;
      } else {
        StringBuilder sb = new StringBuilder();
        List<StoredRecord> records = new ArrayList<>();
        // Rows that readLrRecord cannot turn into a record are not returned; their ids are
        // gathered here and those rows are deleted after the scan.
        while (cursor.moveToNext()) {
          StoredRecord record = readLrRecord(cursor);
          if (record != null) {
            records.add(record);
          } else {
            try {
              long pk = cursor.getLong(cursor.getColumnIndex("_id"));
              sb.append(" or _id");
              sb.append(" = ");
              sb.append(pk);
            } catch (Throwable ex) {
              BuglyLog.warn("[Database] unknown id.");
            }
          }
        }
        String whereClause = sb.toString();
        if (whereClause.length() > 0) {
          // The builder starts each id with " or ", so the first one is cut: " or _id = 5 or _id =
          // 9" becomes "_id = 5 or _id = 9".
          whereClause = whereClause.substring(" or ".length());
          int count = db.delete("t_lr", whereClause, null);
          BuglyLog.warn("[Database] deleted %s illegal data %d", "t_lr", count);
        }
        return records;
      }
    } catch (Throwable ex) {
      if (!BuglyLog.logThrowable(ex)) {
        ex.printStackTrace();
      }
      return null;
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
  }

  /**
   * Deletes all given records in one statement keyed on record.id; an empty or null list returns
   * before touching the database, so the where clause is never empty.
   */
  public final synchronized void deleteLrRecords(List<StoredRecord> records) {
  if (records == null || records.size() == 0) {
      return;
    }
    SQLiteDatabase db = dbHelper.getWritableDatabase();
    if (db == null) {
      return;
    }
    String whereClause;
    StringBuilder sb = new StringBuilder();
    for (StoredRecord record : records) {
      sb.append(" or _id");
      sb.append(" = ");
      sb.append(record.id);
    }
    whereClause = sb.toString();
    if (whereClause.length() > 0) {
      // Drops the leading " or ": ids 1 and 2 give "_id = 1 or _id = 2".
      whereClause = whereClause.substring(" or ".length());
    }
    sb.setLength(0);
    try {
      int count = db.delete("t_lr", whereClause, null);
  BuglyLog.info("[Database] deleted %s data %d", "t_lr", count);
    } catch (Throwable ex) {
      if (!BuglyLog.logThrowable(ex)) {
        ex.printStackTrace();
      }
    }
  }

  /**
   * Maps one t_lr row into a record; any failure reading a column is logged and yields null, which
   * loadLrRecords treats as an unreadable row to delete.
   */
  private static StoredRecord readLrRecord(Cursor cursor) {
    if (cursor == null) {
      return null;
    }
    try {
    StoredRecord record = new StoredRecord();
      record.id = cursor.getLong(cursor.getColumnIndex("_id"));
      record.type = cursor.getInt(cursor.getColumnIndex("_tp"));
      record.processName = cursor.getString(cursor.getColumnIndex("_pc"));
      record.threadName = cursor.getString(cursor.getColumnIndex("_th"));
      record.time = cursor.getLong(cursor.getColumnIndex("_tm"));
      record.data = cursor.getBlob(cursor.getColumnIndex("_dt"));
      return record;
    } catch (Throwable ex) {
      if (!BuglyLog.logThrowable(ex)) {
        ex.printStackTrace();
      }
    }
    return null;
  }

  public static synchronized DbStore peekInstance() {
    return instance;
  }

  /**
   * Builds a t_pf record whose id is the numeric type and whose key is the string key, stamped
   * with the current time, then writes it through the synchronized insertPfRecord.
   */
  private boolean writePfData(int type, String key, byte[] data, DbCallback callback) {
    boolean success = false;
    try {
      StoredRecord record = new StoredRecord();
      record.id = type;
      record.key = key;
      record.time = System.currentTimeMillis();
      record.data = data;
      success = insertPfRecord(record);
    } catch (Throwable ex) {
      if (!BuglyLog.logThrowable(ex)) {
        ex.printStackTrace();
      }
    }
    return success;
  }

   /**
    * Collapses the t_pf rows for one type into a key-to-blob map, skipping rows with null data; if
    * two rows share a key, the one read later wins.
    */
   private Map<String, byte[]> readPfMap(int type, DbCallback callback) {
    Map<String, byte[]> cfg = null;
    try {
      List<StoredRecord> records = loadPfById(type);
      if (records != null) {
        cfg = new HashMap<>();
        for (StoredRecord record : records) {
          if (record.data != null) {
            cfg.put(record.key, record.data);
          }
        }
      }
    } catch (Throwable ex) {
      if (!BuglyLog.logThrowable(ex)) {
        ex.printStackTrace();
      }
    }
    return cfg;
  }

  /**
   * Returns false for a null record, or when toPfValues rejects it because the key is empty;
   * otherwise the new row id replaces record.id.
   */
  private synchronized boolean insertPfRecord(StoredRecord record) {
    if (record == null) {
      return false;
    }
    try {
      SQLiteDatabase db = dbHelper.getWritableDatabase();
      if (db != null) {
        ContentValues values = toPfValues(record);
        if (values != null) {
          long _id = db.replace("t_pf", "_id", values);
          if (_id >= 0) {
            BuglyLog.info("[Database] insert %s success.", "t_pf");
            record.id = _id;
            return true;
          }
        }
      }
    } catch (Throwable ex) {
      if (!BuglyLog.logThrowable(ex)) {
        ex.printStackTrace();
      }
    }
    return false;
  }

  /**
   * Leaves _id out when it is zero or negative so SQLite assigns one; _dt is left out when there
   * is no data.
   */
  private static ContentValues toLrValues(StoredRecord record) {
    if (record == null) {
      return null;
    }
    try {
      ContentValues values = new ContentValues();
      long _id = record.id;
      // A positive id is written explicitly so that replace overwrites that existing row rather
      // than adding a new one.
      if (_id > 0) {
        values.put("_id", _id);
      }
      values.put("_tp", record.type);
      values.put("_pc", record.processName);
      values.put("_th", record.threadName);
      values.put("_tm", record.time);
      final byte[] data = record.data;
      if (data != null) {
        values.put("_dt", data);
      }
      return values;
    } catch (Throwable ex) {
      if (!BuglyLog.logThrowable(ex)) {
        ex.printStackTrace();
      }
    }
    return null;
  }

  /**
   * In t_pf the record's key is stored in the _tp column and its id, the numeric type, in _id;
   * records with an empty key yield null and are never written.
   */
  private static ContentValues toPfValues(StoredRecord record) {
    if (record == null || PrefsUtils.isEmpty(record.key)) {
      return null;
    }
    try {
      ContentValues values = new ContentValues();
      long _id = record.id;
      if (_id > 0) {
        values.put("_id", _id);
      }
      values.put("_tp", record.key);
      values.put("_tm", record.time);
      final byte[] data = record.data;
      if (data != null) {
        values.put("_dt", data);
      }
      return values;
    } catch (Throwable ex) {
      if (!BuglyLog.logThrowable(ex)) {
        ex.printStackTrace();
      }
    }
    return null;
  }

  /**
   * 读取数据
   *
   * @param type 类型
   * @return 数据
   */
  private synchronized List<StoredRecord> loadPfById(int type) {
    Cursor cursor = null;
    try {
      SQLiteDatabase db = dbHelper.getWritableDatabase();
      if (db == null) {
        return null;
      }
      // The integer type is concatenated into the selection, while the bad keys below go in as
      // bound arguments.
      String selection = "_id = " + type;
      cursor = db.query("t_pf", null, selection, null, null, null, null);
      if (null == cursor) {
        return null;
      } else {
        StringBuilder sb = new StringBuilder();
        List<String> badKeys = new ArrayList<>();
        List<StoredRecord> records = new ArrayList<>();
        while (cursor.moveToNext()) {
          StoredRecord record = readPfRecord(cursor);
          if (record != null) {
            records.add(record);
          } else {
            try {
              // The key is read before anything is appended, so if reading fails no "?" is added
              // and the placeholders stay equal in number to badKeys.
              String _tp = cursor.getString(cursor.getColumnIndex("_tp"));
              sb.append(" or _tp");
              sb.append(" = ");
              sb.append("?");
              badKeys.add(_tp);
            } catch (Throwable ex) {
              BuglyLog.warn("[Database] unknown id.");
            }
          }
        }
        if (sb.length() > 0) {
          sb.append(") and _id");
          sb.append(" = ");
          sb.append(type);
          String whereClause = sb.toString();
          // Cutting the first four characters removes the leading " or " and the "(" closes the
          // group, so two bad keys and type 7 give "(_tp = ? or _tp = ?) and _id = 7"; without the
          // parentheses the _id test would bind only to the last key.
          whereClause = "(" + whereClause.substring(4);
          int count = db.delete("t_pf", whereClause, badKeys.toArray(new String[0]));
          BuglyLog.warn("[Database] deleted %s illegal data %d.", "t_pf", count);
        }
        return records;
      }
    } catch (Throwable ex) {
      if (!BuglyLog.logThrowable(ex)) {
        ex.printStackTrace();
      }
      return null;
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
  }

  /**
   * Maps one t_pf row into a record; on any read failure it logs and returns null, which marks the
   * row for deletion in loadPfById.
   */
  private static StoredRecord readPfRecord(Cursor cursor) {
    if (cursor == null) {
      return null;
    }
    try {
      StoredRecord record = new StoredRecord();
      record.id = cursor.getLong(cursor.getColumnIndex("_id"));
      record.time = cursor.getLong(cursor.getColumnIndex("_tm"));
      record.key = cursor.getString(cursor.getColumnIndex("_tp"));
      record.data = cursor.getBlob(cursor.getColumnIndex("_dt"));
      return record;
    } catch (Throwable ex) {
      if (!BuglyLog.logThrowable(ex)) {
        ex.printStackTrace();
      }
    }
    return null;
  }

  /**
   * An empty key deletes every t_pf row for the type; otherwise only the row whose _tp equals the
   * key, bound as an argument. Returns true only when at least one row was removed.
   */
  private synchronized boolean deletePfRecord(int type, String key, DbCallback callback) {
    boolean success = false;


    try {
      SQLiteDatabase db = dbHelper.getWritableDatabase();
      if (db != null) {
        String selection;
        String[] selectionArgs = null;
        if (PrefsUtils.isEmpty(key)) {
          selection = "_id = " + type;
        } else {
          selection = "_id = " + type + " and _tp = ?";
          selectionArgs = new String[] {key};
        }
        int count = db.delete("t_pf", selection, selectionArgs);


        BuglyLog.info("[Database] deleted %s data %d", "t_pf", count);
        if (count > 0) {
          success = true;
        }
      }
    } catch (Throwable ex) {
      if (!BuglyLog.logThrowable(ex)) {
        ex.printStackTrace();
      }
    }
    return success;
  }


  /**
   * Returns the number of deleted rows, and 0 when the database is unavailable or the delete
   * throws, so 0 does not tell failure apart from no match.
   */
  private synchronized int deleteRaw(String table, String whereClause, String[] whereArgs,
      DbCallback callback) {

    int result = 0;


    try {
      SQLiteDatabase db = dbHelper.getWritableDatabase();
      if (db != null) {
        result = db.delete(table, whereClause, whereArgs);

      }
    } catch (Throwable ex) {
      if (!BuglyLog.logThrowable(ex)) {
        ex.printStackTrace();
      }
    }
    return result;
  }

  /**
   * Returns the replaced row id, or -1 when the database or values are null or replace fails or
   * throws.
   */
  private synchronized long replaceRow(String table, ContentValues values, DbCallback callback) {

    long result = -1;


    try {
      SQLiteDatabase db = dbHelper.getWritableDatabase();
      if (db != null && values != null) {
        result = db.replace(table, "_id", values);
        if (result >= 0) {
          BuglyLog.info("[Database] insert %s success.", table);
        } else {
          BuglyLog.warn("[Database] replace %s error.", table);
        }
      }
    } catch (Throwable ex) {
      if (!BuglyLog.logThrowable(ex)) {
        ex.printStackTrace();
      }
    }
    return result;
  }

  /**
   * Returns null when the database is unavailable or the query throws; a non-null cursor is owned
   * by the caller, who must close it.
   */
  private synchronized Cursor queryDb(boolean distinct, String table, String[] columns,
      String selection, String[] selectionArgs, String groupBy, String having, String orderBy,
      String limit, DbCallback callback) {

    Cursor cursor = null;


    try {
      SQLiteDatabase db = dbHelper.getWritableDatabase();
      if (db != null) {
        cursor = db.query(distinct, table, columns, selection, selectionArgs, groupBy, having,
            orderBy, limit);
      }
    } catch (Throwable ex) {
      if (!BuglyLog.logThrowable(ex)) {
        ex.printStackTrace();
      }
    }
    return cursor;
  }

  /**
   * Holds one deferred operation: opType chooses the branch in run, and only the fields set by the
   * matching setQueryArgs or setWriteArgs call are used for that branch.
   */
  final class DbTask extends Thread {

    private DbStore owner;
    private int opType;
    private DbCallback callback;

    public DbTask(int opType, DbCallback callback) {
      // Captures the enclosing store so run calls its synchronized helpers and shares their lock
      // with direct calls.
      this.owner = DbStore.this;
      this.opType = opType;
      this.callback = callback;
    }

    private String table;
    private ContentValues values;

    private String whereClause;
    private String[] whereArgs;

    private boolean distinct;
    private String[] columns;
    private String selection;
    private String[] selectionArgs;
    private String groupBy;
    private String having;
    private String orderBy;
    private String limit;

    public final void setQueryArgs(boolean distinct, String table, String[] columns,
        String selection, String[] selectionArgs, String groupBy, String having, String orderBy,
        String limit) {

      this.distinct = distinct;
      this.table = table;
      this.columns = columns;
      this.selection = selection;
      this.selectionArgs = selectionArgs;
      this.groupBy = groupBy;
      this.having = having;
      this.orderBy = orderBy;
      this.limit = limit;
    }

    private int type;
    private String key;
    private byte[] data;

    public final void setWriteArgs(int type, String key, byte[] data) {
      this.type = type;
      this.key = key;
      this.data = data;
    }

    @Override
    public final void run() {
      switch (opType) {
        case DELETE_TABLE:
          owner.deleteRaw(table, whereClause, whereArgs, callback);
          break;
        case INSERT_TABLE:
          owner.replaceRow(table, values, callback);
          break;
        // No one receives the cursor from a deferred query, so it is closed here at once to
        // release it.
        case QUERY_TABLE:
          Cursor cursor =
              owner.queryDb(distinct, table, columns, selection, selectionArgs, groupBy, having,
                  orderBy, limit, callback);
          if (cursor != null) {
            cursor.close();
          }
          break;
        case WRITE_DATA:
          owner.writePfData(type, key, data, callback);
          break;
        case READ_DATA:
          owner.readPfMap(type, callback);
          break;
        case DELETE_DATA:
          owner.deletePfRecord(type, key, callback);
          break;
        default:
          break;
      }
    }
  }
}
