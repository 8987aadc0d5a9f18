/*
 * Supplies the Room machinery behind UserDB for one wide table, user, keyed by uid.
 * createOpenHelper wires a RoomOpenHelper delegate for version 1 that creates, drops, opens and
 * validates that table. The validation rebuilds the expected 45-column layout and compares it with
 * the file on disk. createInvalidationTracker lists user so observers hear about writes.
 * clearAllTables wipes the table, and getUserDao lazily builds the single DAO that shares this
 * database through its open helper. Room calls the open-helper and tracker factories during
 * initialization, before any DAO query, and onOpen stores the handle those queries use.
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

import unnamed.UserDao;
import unnamed.UserDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDB_Impl extends UserDB {
  // Room.databaseBuilder finds this class by name (UserDB + "_Impl" in the same package).
  private volatile UserDao _userDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) must match the @Database version; a file with another version goes through the
    // builder's migrations, and with none registered, opening fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The table holds one column per UserEntity field, in the column order of UserDaoImpl's
        // insert; uid is the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`uid` TEXT NOT NULL, `userShortId` INTEGER NOT NULL, `userSex` INTEGER NOT NULL, `age` INTEGER NOT NULL, `albumNum` INTEGER NOT NULL, `userPortrait` TEXT, `userBirthDate` TEXT, `userPhone` TEXT, `userHeight` INTEGER NOT NULL, `userMaritalStatus` INTEGER NOT NULL, `userEducation` INTEGER NOT NULL, `userIncome` INTEGER NOT NULL, `userWorkProvince` TEXT, `userWorkCity` TEXT, `userWorkCounty` TEXT, `userMatchingState` INTEGER NOT NULL, `userWeight` INTEGER NOT NULL, `userShape` TEXT, `userConstellation` TEXT, `userNation` TEXT, `userChildren` INTEGER NOT NULL, `userWantChildren` INTEGER NOT NULL, `userMarryTime` INTEGER NOT NULL, `userNativePlace` TEXT, `userOccupation` TEXT, `userPost` TEXT, `userHost` INTEGER NOT NULL, `userCar` INTEGER NOT NULL, `userSmoke` INTEGER NOT NULL, `userDrink` INTEGER NOT NULL, `userMonologue` TEXT, `userHobby` TEXT, `matchmakerUid` TEXT, `matchmakerName` TEXT, `matchmakerPortrait` TEXT, `matchmakerPhoneNum` TEXT, `balance` REAL NOT NULL, `shortId` TEXT, `name` TEXT, `sex` INTEGER NOT NULL, `portrait` TEXT, `bindPhone` TEXT, `address` TEXT, `addressLong` REAL NOT NULL, `addressLat` REAL NOT NULL, PRIMARY KEY(`uid`))");
        // Room's bookkeeping table, holding the schema identity hash.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row; later opens compare this hash with the two passed
        // after the delegate, and a mismatch stops the open.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '77efb242e3dcef5b4203691fad9a46d5')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Used when a destructive migration is allowed, so all stored user rows are lost;
        // callbacks hear of it afterwards.
        db.execSQL("DROP TABLE IF EXISTS `user`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs only when the file is first created, after createAllTables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Keeps the handle first, because the invalidation tracker set up next and the DAO queries
        // run through it.
        mDatabase = db;
        // Sets up change tracking on this connection so writes to user notify observers.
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
        // Removes FTS sync triggers so a migration is not blocked by them.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Holds one expected column per entity field, 45 in all, matching the create statement
        // above.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(45);
        // uid is TEXT, NOT NULL and primary-key position 1, the only key column.
        _columnsUser.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Integer fields are INTEGER NOT NULL; a null in such a column fails validation and
        // writes.
        _columnsUser.put("userShortId", new TableInfo.Column("userShortId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userSex", new TableInfo.Column("userSex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("albumNum", new TableInfo.Column("albumNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Text columns are nullable (notNull false), so the DAO may store null for any of them.
        _columnsUser.put("userPortrait", new TableInfo.Column("userPortrait", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userBirthDate", new TableInfo.Column("userBirthDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userPhone", new TableInfo.Column("userPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userHeight", new TableInfo.Column("userHeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userMaritalStatus", new TableInfo.Column("userMaritalStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userEducation", new TableInfo.Column("userEducation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userIncome", new TableInfo.Column("userIncome", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userWorkProvince", new TableInfo.Column("userWorkProvince", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userWorkCity", new TableInfo.Column("userWorkCity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userWorkCounty", new TableInfo.Column("userWorkCounty", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userMatchingState", new TableInfo.Column("userMatchingState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userWeight", new TableInfo.Column("userWeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userShape", new TableInfo.Column("userShape", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userConstellation", new TableInfo.Column("userConstellation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userNation", new TableInfo.Column("userNation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userChildren", new TableInfo.Column("userChildren", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userWantChildren", new TableInfo.Column("userWantChildren", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // userMarryTime is stored as a NOT NULL integer, not as text.
        _columnsUser.put("userMarryTime", new TableInfo.Column("userMarryTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userNativePlace", new TableInfo.Column("userNativePlace", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userOccupation", new TableInfo.Column("userOccupation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userPost", new TableInfo.Column("userPost", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userHost", new TableInfo.Column("userHost", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userCar", new TableInfo.Column("userCar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userSmoke", new TableInfo.Column("userSmoke", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userDrink", new TableInfo.Column("userDrink", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userMonologue", new TableInfo.Column("userMonologue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userHobby", new TableInfo.Column("userHobby", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("matchmakerUid", new TableInfo.Column("matchmakerUid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("matchmakerName", new TableInfo.Column("matchmakerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("matchmakerPortrait", new TableInfo.Column("matchmakerPortrait", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("matchmakerPhoneNum", new TableInfo.Column("matchmakerPhoneNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // balance is REAL NOT NULL, so it always holds a number and zero stands in for no balance.
        _columnsUser.put("balance", new TableInfo.Column("balance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("shortId", new TableInfo.Column("shortId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // sex is another NOT NULL integer, kept apart from userSex above.
        _columnsUser.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("portrait", new TableInfo.Column("portrait", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("bindPhone", new TableInfo.Column("bindPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // addressLong and addressLat are REAL NOT NULL, so a missing location is stored as a
        // number, not null.
        _columnsUser.put("addressLong", new TableInfo.Column("addressLong", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("addressLat", new TableInfo.Column("addressLat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        // No foreign keys or indices are expected; an index added to the file by hand would show
        // up as a difference.
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(db, "user");
        // Column equality covers name, type affinity, nullability and key position. For example, a
        // file whose balance column is INTEGER fails here, and the message shows
        // user(com.qk.bsl.mvvm.model.pojo.UserEntity) with both layouts.
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.qk.bsl.mvvm.model.pojo.UserEntity).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // A passing check lets RoomOpenHelper finish the open and run onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "77efb242e3dcef5b4203691fad9a46d5", "77efb242e3dcef5b4203691fad9a46d5");
    // Names the file from the builder's config, here user.db, and attaches the callback that
    // drives the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the builder, so a custom SQLite helper set there is honoured.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // user is the only observed table; shadow and view maps are empty because the schema has
    // neither.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // All rows go in one transaction; a failure rolls back and leaves the stored user intact.
      _db.execSQL("DELETE FROM `user`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full checkpoint pushes WAL pages into the main file so the following VACUUM can shrink
      // it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        // VACUUM is not allowed inside a transaction, so it is skipped when an outer transaction
        // is still open.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps UserDao to the converters its implementation needs, so Room can check that each one was
    // supplied to the builder.
    _typeConvertersMap.put(UserDao.class, UserDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // Empty: this schema declares no auto-migration specs.
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    // No automatic migrations, so a schema change needs a manual Migration or a destructive
    // fallback.
    return _autoMigrations;
  }

  @Override
  public UserDao getUserDao() {
    // Lock-free fast path; the volatile field makes a DAO built by another thread visible here.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          // Built at most once under the lock, so every caller shares one UserDao tied to this
          // database.
          _userDao = new UserDaoImpl(this);
        }
        return _userDao;
      }
    }
  }
}
