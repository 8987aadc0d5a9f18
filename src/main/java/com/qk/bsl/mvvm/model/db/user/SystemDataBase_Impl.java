/*
 * Supplies the Room machinery behind SystemDataBase for its single table,
 * educational_agency_category. createOpenHelper wires a RoomOpenHelper delegate that creates,
 * drops, opens and validates the schema at version 1. createInvalidationTracker registers the
 * table so observers hear about writes. clearAllTables empties it, and
 * getEducationAgencyCategoryDao lazily creates the one DAO that shares this database. Room calls
 * createOpenHelper and createInvalidationTracker during init, before any DAO runs a query.
 */
package com.qk.bsl.mvvm.model.db.user;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.EducationAgencyCategoryDao;
import unnamed.EducationAgencyCategoryDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SystemDataBase_Impl extends SystemDataBase {
  // Room.databaseBuilder finds this class by name (SystemDataBase + "_Impl" in the same package).
  private volatile EducationAgencyCategoryDao _educationAgencyCategoryDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) must equal the @Database version; opening an older file then asks the builder
    // for migrations.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // id is the text primary key; updateTime is a NOT NULL INTEGER, while categoryName may be
        // null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `educational_agency_category` (`id` TEXT NOT NULL, `categoryName` TEXT, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash; on later opens RoomOpenHelper compares it with the two
        // hashes passed after this delegate, and a mismatch stops the open.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '731056fed8b6bba8a00acd44629830c9')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Used by destructive migration; callbacks hear of it after the table is gone.
        db.execSQL("DROP TABLE IF EXISTS `educational_agency_category`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the open handle before the tracker is set up, since the tracker and the DAO work
        // through it.
        mDatabase = db;
        // Prepares change tracking on this connection so writes to the table can notify observers.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Clears FTS sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The expected table is rebuilt from the entity: name, type affinity, nullability and
        // primary-key position per column; id's 1 marks it as the first key column.
        final HashMap<String, TableInfo.Column> _columnsEducationalAgencyCategory = new HashMap<String, TableInfo.Column>(3);
        _columnsEducationalAgencyCategory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEducationalAgencyCategory.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEducationalAgencyCategory.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEducationalAgencyCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEducationalAgencyCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEducationalAgencyCategory = new TableInfo("educational_agency_category", _columnsEducationalAgencyCategory, _foreignKeysEducationalAgencyCategory, _indicesEducationalAgencyCategory);
        final TableInfo _existingEducationalAgencyCategory = TableInfo.read(db, "educational_agency_category");
        // TableInfo equality covers columns, foreign keys and indices, so a missing or retyped
        // column gives false, and the message prints both shapes.
        if (!_infoEducationalAgencyCategory.equals(_existingEducationalAgencyCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "educational_agency_category(com.qk.bsl.mvvm.model.pojo.EducationalAgencyCategorys).\n"
                  + " Expected:\n" + _infoEducationalAgencyCategory + "\n"
                  + " Found:\n" + _existingEducationalAgencyCategory);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "731056fed8b6bba8a00acd44629830c9", "731056fed8b6bba8a00acd44629830c9");
    // The factory comes from the builder's configuration, so a custom SQLite helper set there is
    // used here too.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The only tracked table; observers name it to be notified of changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "educational_agency_category");
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Deletes every row inside one transaction, so an error leaves the table as it was.
      _db.execSQL("DELETE FROM `educational_agency_category`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full checkpoint moves WAL pages into the main file before VACUUM; VACUUM cannot run
      // inside a transaction, hence the check.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keyed by DAO class, so Room can confirm the converters that DAO needs were supplied to the
    // builder.
    _typeConvertersMap.put(EducationAgencyCategoryDao.class, EducationAgencyCategoryDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // Empty: this schema has no automatic migrations.
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    // No auto-migrations, so moving beyond version 1 needs migrations added to the builder.
    return _autoMigrations;
  }

  @Override
  public EducationAgencyCategoryDao getEducationAgencyCategoryDao() {
    // Fast path without locking; the volatile field shows a DAO fully built by another thread.
    if (_educationAgencyCategoryDao != null) {
      return _educationAgencyCategoryDao;
    } else {
      synchronized(this) {
        if(_educationAgencyCategoryDao == null) {
          // Created at most once under the lock, so all callers share one DAO bound to this
          // database.
          _educationAgencyCategoryDao = new EducationAgencyCategoryDaoImpl(this);
        }
        return _educationAgencyCategoryDao;
      }
    }
  }
}
