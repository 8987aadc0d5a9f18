/*
 * Reads and writes the educational_agency_category table through Room: statements are built once
 * in the constructor, each write runs in its own transaction, and the one query maps rows back
 * into EducationalAgencyCategorys. Inserts replace a row with the same id, deletes and updates
 * match by id, and deleteAll empties the table. Every method runs synchronously on the calling
 * thread and first asserts it isn't inside a suspending transaction.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.qk.bsl.mvvm.model.pojo.EducationalAgencyCategorys;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EducationAgencyCategoryDaoImpl implements EducationAgencyCategoryDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<EducationalAgencyCategorys> insertionAdapterOfEducationalAgencyCategorys;

  private final EntityDeletionOrUpdateAdapter<EducationalAgencyCategorys> deletionAdapterOfEducationalAgencyCategorys;

  private final EntityDeletionOrUpdateAdapter<EducationalAgencyCategorys> updateAdapterOfEducationalAgencyCategorys;

  private final SharedSQLiteStatement deleteAllStatement;

  public EducationAgencyCategoryDaoImpl(RoomDatabase __db) {
    this.database = __db;
    // OR REPLACE: inserting an id that already exists overwrites that row instead of failing.
    this.insertionAdapterOfEducationalAgencyCategorys = new EntityInsertionAdapter<EducationalAgencyCategorys>(__db) {
      @Override
      public String createQuery() {
        // isIfLast is not a column, so only the three stored fields are bound.
        return "INSERT OR REPLACE INTO `educational_agency_category` (`id`,`categoryName`,`updateTime`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EducationalAgencyCategorys value) {
        // id is bound with no null check and bindString rejects null, so every entity needs an id.
        stmt.bindString(1, value.getId());
        // A null categoryName is stored as SQL NULL.
        if (value.getCategoryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryName());
        }
        stmt.bindLong(3, value.getUpdateTime());
      }
    };
    // Only the id is bound, so an entity carrying just its id is enough to delete the row.
    this.deletionAdapterOfEducationalAgencyCategorys = new EntityDeletionOrUpdateAdapter<EducationalAgencyCategorys>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `educational_agency_category` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EducationalAgencyCategorys value) {
        stmt.bindString(1, value.getId());
      }
    };
    // id is bound both as the new value and as the match key, so the key never changes; an id with
    // no row updates nothing, and a constraint conflict aborts the statement.
    this.updateAdapterOfEducationalAgencyCategorys = new EntityDeletionOrUpdateAdapter<EducationalAgencyCategorys>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `educational_agency_category` SET `id` = ?,`categoryName` = ?,`updateTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EducationalAgencyCategorys value) {
        stmt.bindString(1, value.getId());
        if (value.getCategoryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryName());
        }
        stmt.bindLong(3, value.getUpdateTime());
        stmt.bindString(4, value.getId());
      }
    };
    // Compiled once and lent out by acquire; each acquire needs a matching release.
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM educational_agency_category";
        return _query;
      }
    };
  }

  @Override
  public List<EducationalAgencyCategorys> getRecommendEducationAgencyCategoryList() {
    // Newest updateTime first; rows with equal times come in no set order.
    final String _sql = "SELECT * FROM educational_agency_category ORDER BY updateTime DESC";
    // No bind arguments; the pooled query object goes back through release in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Indexes are looked up once by name; a missing column throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      // An empty table gives an empty list, never null.
      final List<EducationalAgencyCategorys> _result = new ArrayList<EducationalAgencyCategorys>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EducationalAgencyCategorys _item = new EducationalAgencyCategorys();
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setCategoryName(_cursor.isNull(_cursorIndexOfCategoryName) ? null : _cursor.getString(_cursorIndexOfCategoryName));
        _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is closed and the query returned.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final EducationalAgencyCategorys entity) {
    database.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    database.beginTransaction();
    try {
      insertionAdapterOfEducationalAgencyCategorys.insert(entity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<EducationalAgencyCategorys> entities) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // All entities go in one transaction: if any insert fails, none of them stays.
      insertionAdapterOfEducationalAgencyCategorys.insert(entities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete(final EducationalAgencyCategorys entity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      deletionAdapterOfEducationalAgencyCategorys.handle(entity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteSome(final EducationalAgencyCategorys... entity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // One delete per entity, all inside this transaction; ids with no row are skipped without
      // error.
      deletionAdapterOfEducationalAgencyCategorys.handleMultiple(entity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteList(final List<EducationalAgencyCategorys> entity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // An empty list deletes nothing and the transaction commits empty.
      deletionAdapterOfEducationalAgencyCategorys.handleMultiple(entity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void update(final EducationalAgencyCategorys entity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      updateAdapterOfEducationalAgencyCategorys.handle(entity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after it ends, so the statement is returned
    // even when the delete fails.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  // Empty because the columns hold plain strings and a long, which need no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
