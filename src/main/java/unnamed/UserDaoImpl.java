/*
 * Stores and reads UserEntity rows in the SQLite `user` table through Room. The constructor builds
 * one adapter or shared statement per kind of write and keeps them for the life of the object.
 * Whole-entity writes go through the insertion, update and deletion adapters. Single-field writes
 * follow one pattern: acquire the shared statement, bind the value and then the uid, execute
 * inside a transaction, and release the statement in finally. getUser runs a pooled query and
 * copies the first row's 45 columns into a new UserEntity, or returns null when no row matches.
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

import com.qk.bsl.mvvm.model.pojo.UserEntity;

import java.util.Collections;
import java.util.List;

/**
 * Suppresses unchecked and deprecation warnings for the whole class, so warnings from the Room
 * base classes and raw statements stay quiet here too.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDaoImpl implements UserDao {
  // The one database every method uses for transactions and queries; every adapter and shared
  // statement below is built against this same instance in the constructor.
  private final RoomDatabase database;

  // Writes all 45 columns with INSERT OR REPLACE; shared by insert and insertAll, so both replace
  // rather than fail on a conflicting row.
  private final EntityInsertionAdapter<UserEntity> insertionAdapterOfUserEntity;

  // Deletes by uid alone; shared by delete, deleteList and deleteSome, so every other field of the
  // entities passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<UserEntity> deletionAdapterOfUserEntity;

  // Rewrites all 45 columns of the row whose uid matches the entity's uid; used only by update.
  private final EntityDeletionOrUpdateAdapter<UserEntity> updateAdapterOfUserEntity;

  // Backs updateHobby; it targets the same userHobby column as updateUserHobbyStatement but is a
  // separate object, so each has its own compiled statement.
  private final SharedSQLiteStatement updateHobbyStatement;

  // Backs updateMonologue; writes only userMonologue for one uid.
  private final SharedSQLiteStatement updateMonologueStatement;

  // Backs updateAlbumNum; sets albumNum to an absolute value supplied by the caller.
  private final SharedSQLiteStatement updateAlbumNumStatement;

  // Backs updateAlbumNumAfterDelete; changes albumNum relative to its stored value instead of
  // taking a new value.
  private final SharedSQLiteStatement updateAlbumNumAfterDeleteStatement;

  // Backs updateUserMatchingState; writes only userMatchingState.
  private final SharedSQLiteStatement updateUserMatchingStateStatement;

  // Backs updateUserConstellation; writes only userConstellation.
  private final SharedSQLiteStatement updateUserConstellationStatement;

  // Backs updateUserNation; writes only userNation.
  private final SharedSQLiteStatement updateUserNationStatement;

  // Backs updateUserOccupation; unlike the other single-field statements it writes two columns,
  // userOccupation and userPost, in one statement.
  private final SharedSQLiteStatement updateUserOccupationStatement;

  // Backs updateUserNativePlace; writes only userNativePlace.
  private final SharedSQLiteStatement updateUserNativePlaceStatement;

  // Backs updateUserWeight; writes only userWeight.
  private final SharedSQLiteStatement updateUserWeightStatement;

  // Backs updateUserShape; writes only userShape.
  private final SharedSQLiteStatement updateUserShapeStatement;

  // Backs updateUserHouse; the column it writes is userHost.
  private final SharedSQLiteStatement updateUserHouseStatement;

  // Backs updateUserIfSmoke; writes only userSmoke.
  private final SharedSQLiteStatement updateUserSmokeStatement;

  // Backs updateUserCar; writes only userCar.
  private final SharedSQLiteStatement updateUserCarStatement;

  // Backs updateUserIfDrink; writes only userDrink.
  private final SharedSQLiteStatement updateUserDrinkStatement;

  // Backs updateUserMarryTime; writes only userMarryTime.
  private final SharedSQLiteStatement updateUserMarryTimeStatement;

  // Backs updateUserIfHaveChildren; the column it writes is userChildren.
  private final SharedSQLiteStatement updateUserHaveChildrenStatement;

  // Backs updateUserWantChildren; writes only userWantChildren.
  private final SharedSQLiteStatement updateUserWantChildrenStatement;

  // Backs updateUserHobby; same column and same SQL apart from whitespace as updateHobbyStatement.
  private final SharedSQLiteStatement updateUserHobbyStatement;

  // Creates every adapter and shared statement against __db. No SQL is compiled here: each object
  // calls its createQuery only when a statement is first needed, so a syntax error in one of these
  // strings surfaces on first use, not at construction.
  public UserDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means that when the new row breaks a uniqueness or primary-key
        // constraint, SQLite deletes the conflicting row and inserts this one, so a repeated
        // insert overwrites the whole stored row instead of throwing. The 45 names and 45
        // placeholders must stay in the same order as the bind positions below.
        return "INSERT OR REPLACE INTO `user` (`uid`,`userShortId`,`userSex`,`age`,`albumNum`,`userPortrait`,`userBirthDate`,`userPhone`,`userHeight`,`userMaritalStatus`,`userEducation`,`userIncome`,`userWorkProvince`,`userWorkCity`,`userWorkCounty`,`userMatchingState`,`userWeight`,`userShape`,`userConstellation`,`userNation`,`userChildren`,`userWantChildren`,`userMarryTime`,`userNativePlace`,`userOccupation`,`userPost`,`userHost`,`userCar`,`userSmoke`,`userDrink`,`userMonologue`,`userHobby`,`matchmakerUid`,`matchmakerName`,`matchmakerPortrait`,`matchmakerPhoneNum`,`balance`,`shortId`,`name`,`sex`,`portrait`,`bindPhone`,`address`,`addressLong`,`addressLat`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // A null uid is stored as NULL here. Because the delete and update statements match with
        // `uid = ?`, such a row can never be reached by them afterwards.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        // From here on each int getter is widened to long by bindLong; the value is unchanged,
        // e.g. userShortId 42 is stored as 42.
        stmt.bindLong(2, value.getUserShortId());
        stmt.bindLong(3, value.getUserSex());
        stmt.bindLong(4, value.getAge());
        stmt.bindLong(5, value.getAlbumNum());
        if (value.getUserPortrait() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserPortrait());
        }
        if (value.getUserBirthDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserBirthDate());
        }
        if (value.getUserPhone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserPhone());
        }
        stmt.bindLong(9, value.getUserHeight());
        stmt.bindLong(10, value.getUserMaritalStatus());
        stmt.bindLong(11, value.getUserEducation());
        stmt.bindLong(12, value.getUserIncome());
        if (value.getUserWorkProvince() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUserWorkProvince());
        }
        if (value.getUserWorkCity() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUserWorkCity());
        }
        if (value.getUserWorkCounty() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUserWorkCounty());
        }
        stmt.bindLong(16, value.getUserMatchingState());
        stmt.bindLong(17, value.getUserWeight());
        if (value.getUserShape() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUserShape());
        }
        if (value.getUserConstellation() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUserConstellation());
        }
        if (value.getUserNation() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUserNation());
        }
        stmt.bindLong(21, value.getUserChildren());
        stmt.bindLong(22, value.getUserWantChildren());
        stmt.bindLong(23, value.getUserMarryTime());
        if (value.getUserNativePlace() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUserNativePlace());
        }
        if (value.getUserOccupation() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getUserOccupation());
        }
        if (value.getUserPost() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getUserPost());
        }
        stmt.bindLong(27, value.getUserHost());
        stmt.bindLong(28, value.getUserCar());
        stmt.bindLong(29, value.getUserSmoke());
        stmt.bindLong(30, value.getUserDrink());
        if (value.getUserMonologue() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getUserMonologue());
        }
        if (value.getUserHobby() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getUserHobby());
        }
        if (value.getMatchmakerUid() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getMatchmakerUid());
        }
        if (value.getMatchmakerName() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getMatchmakerName());
        }
        if (value.getMatchmakerPortrait() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getMatchmakerPortrait());
        }
        if (value.getMatchmakerPhoneNum() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getMatchmakerPhoneNum());
        }
        // balance is a double and is the first non-integer numeric column, bound with bindDouble
        // at position 37.
        stmt.bindDouble(37, value.getBalance());
        if (value.getShortId() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getShortId());
        }
        if (value.getName() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getName());
        }
        stmt.bindLong(40, value.getSex());
        if (value.getPortrait() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getPortrait());
        }
        if (value.getBindPhone() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getBindPhone());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getAddress());
        }
        // addressLong and addressLat fill the final two positions, 44 and 45, matching the tail of
        // the column list.
        stmt.bindDouble(44, value.getAddressLong());
        stmt.bindDouble(45, value.getAddressLat());
      }
    };
    this.deletionAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // Only uid is compared. When an entity's uid is null, NULL is bound, and `uid = NULL` is
        // never true in SQL, so that entity deletes nothing.
        return "DELETE FROM `user` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
      }
    };
    this.updateAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // Has 46 placeholders: 45 for the SET list in column order, then one for the WHERE uid. OR
        // ABORT makes a constraint violation undo this statement's changes and throw, which inside
        // the caller's transaction also skips setTransactionSuccessful and rolls back.
        return "UPDATE OR ABORT `user` SET `uid` = ?,`userShortId` = ?,`userSex` = ?,`age` = ?,`albumNum` = ?,`userPortrait` = ?,`userBirthDate` = ?,`userPhone` = ?,`userHeight` = ?,`userMaritalStatus` = ?,`userEducation` = ?,`userIncome` = ?,`userWorkProvince` = ?,`userWorkCity` = ?,`userWorkCounty` = ?,`userMatchingState` = ?,`userWeight` = ?,`userShape` = ?,`userConstellation` = ?,`userNation` = ?,`userChildren` = ?,`userWantChildren` = ?,`userMarryTime` = ?,`userNativePlace` = ?,`userOccupation` = ?,`userPost` = ?,`userHost` = ?,`userCar` = ?,`userSmoke` = ?,`userDrink` = ?,`userMonologue` = ?,`userHobby` = ?,`matchmakerUid` = ?,`matchmakerName` = ?,`matchmakerPortrait` = ?,`matchmakerPhoneNum` = ?,`balance` = ?,`shortId` = ?,`name` = ?,`sex` = ?,`portrait` = ?,`bindPhone` = ?,`address` = ?,`addressLong` = ?,`addressLat` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        stmt.bindLong(2, value.getUserShortId());
        stmt.bindLong(3, value.getUserSex());
        stmt.bindLong(4, value.getAge());
        stmt.bindLong(5, value.getAlbumNum());
        if (value.getUserPortrait() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserPortrait());
        }
        if (value.getUserBirthDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserBirthDate());
        }
        if (value.getUserPhone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserPhone());
        }
        stmt.bindLong(9, value.getUserHeight());
        stmt.bindLong(10, value.getUserMaritalStatus());
        stmt.bindLong(11, value.getUserEducation());
        stmt.bindLong(12, value.getUserIncome());
        if (value.getUserWorkProvince() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUserWorkProvince());
        }
        if (value.getUserWorkCity() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUserWorkCity());
        }
        if (value.getUserWorkCounty() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUserWorkCounty());
        }
        stmt.bindLong(16, value.getUserMatchingState());
        stmt.bindLong(17, value.getUserWeight());
        if (value.getUserShape() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUserShape());
        }
        if (value.getUserConstellation() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUserConstellation());
        }
        if (value.getUserNation() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUserNation());
        }
        stmt.bindLong(21, value.getUserChildren());
        stmt.bindLong(22, value.getUserWantChildren());
        stmt.bindLong(23, value.getUserMarryTime());
        if (value.getUserNativePlace() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUserNativePlace());
        }
        if (value.getUserOccupation() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getUserOccupation());
        }
        if (value.getUserPost() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getUserPost());
        }
        stmt.bindLong(27, value.getUserHost());
        stmt.bindLong(28, value.getUserCar());
        stmt.bindLong(29, value.getUserSmoke());
        stmt.bindLong(30, value.getUserDrink());
        if (value.getUserMonologue() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getUserMonologue());
        }
        if (value.getUserHobby() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getUserHobby());
        }
        if (value.getMatchmakerUid() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getMatchmakerUid());
        }
        if (value.getMatchmakerName() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getMatchmakerName());
        }
        if (value.getMatchmakerPortrait() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getMatchmakerPortrait());
        }
        if (value.getMatchmakerPhoneNum() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getMatchmakerPhoneNum());
        }
        stmt.bindDouble(37, value.getBalance());
        if (value.getShortId() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getShortId());
        }
        if (value.getName() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getName());
        }
        stmt.bindLong(40, value.getSex());
        if (value.getPortrait() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getPortrait());
        }
        if (value.getBindPhone() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getBindPhone());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getAddress());
        }
        stmt.bindDouble(44, value.getAddressLong());
        stmt.bindDouble(45, value.getAddressLat());
        // Position 46 feeds the WHERE clause. Position 1 received the same uid, so this update can
        // never change a row's key: an entity with uid "a" rewrites only row "a". A null uid
        // matches no row.
        if (value.getUid() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getUid());
        }
      }
    };
    // Each SharedSQLiteStatement keeps one compiled statement that a caller borrows with acquire
    // and returns with release. If it is already borrowed, acquire hands out a freshly compiled
    // one instead.
    this.updateHobbyStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is value first, uid second; the calling method must bind in that
        // order, or the hobby text would be compared against uid.
        final String _query = "UPDATE user SET userHobby =? WHERE uid =?";
        return _query;
      }
    };
    this.updateMonologueStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same two-placeholder layout as the hobby statement: new monologue text, then uid.
        final String _query = "UPDATE user SET userMonologue =? WHERE uid =?";
        return _query;
      }
    };
    this.updateAlbumNumStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Stores the caller's number as is, with no check against how many album entries actually
        // exist.
        final String _query = "UPDATE user SET albumNum =? WHERE uid =?";
        return _query;
      }
    };
    this.updateAlbumNumAfterDeleteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite computes the new value from the stored one, so no read is needed and the only
        // placeholder is uid. A stored 3 becomes 2. Nothing in the SQL stops at zero, so a stored
        // 0 becomes -1.
        final String _query = "UPDATE user SET albumNum =albumNum-1  WHERE uid =?";
        return _query;
      }
    };
    this.updateUserMatchingStateStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The state arrives as an int and is bound as a long at position 1.
        final String _query = "UPDATE user SET userMatchingState =?  WHERE uid =?";
        return _query;
      }
    };
    this.updateUserConstellationStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user SET userConstellation =?  WHERE uid =?";
        return _query;
      }
    };
    this.updateUserNationStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user SET userNation =?  WHERE uid =?";
        return _query;
      }
    };
    this.updateUserOccupationStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Three placeholders in the order occupation, post, uid; both columns change in a single
        // statement, so a stored row never holds one without the other.
        final String _query = "UPDATE user SET userOccupation =?, userPost =? WHERE uid =?";
        return _query;
      }
    };
    this.updateUserNativePlaceStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user SET userNativePlace =?  WHERE uid =?";
        return _query;
      }
    };
    this.updateUserWeightStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user SET userWeight =?  WHERE uid =?";
        return _query;
      }
    };
    this.updateUserShapeStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user SET userShape =?  WHERE uid =?";
        return _query;
      }
    };
    this.updateUserHouseStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes the userHost column; the method that uses it is updateUserHouse.
        final String _query = "UPDATE user SET userHost =?  WHERE uid =?";
        return _query;
      }
    };
    this.updateUserSmokeStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user SET userSmoke =?  WHERE uid =?";
        return _query;
      }
    };
    this.updateUserCarStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user SET userCar =?  WHERE uid =?";
        return _query;
      }
    };
    this.updateUserDrinkStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user SET userDrink =?  WHERE uid =?";
        return _query;
      }
    };
    this.updateUserMarryTimeStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user SET userMarryTime =?  WHERE uid =?";
        return _query;
      }
    };
    this.updateUserHaveChildrenStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes the userChildren column; the method that uses it is updateUserIfHaveChildren.
        final String _query = "UPDATE user SET userChildren =?  WHERE uid =?";
        return _query;
      }
    };
    this.updateUserWantChildrenStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user SET userWantChildren =?  WHERE uid =?";
        return _query;
      }
    };
    this.updateUserHobbyStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as updateHobbyStatement's query. Calling updateHobby or updateUserHobby
        // therefore changes the row identically.
        final String _query = "UPDATE user SET userHobby =?  WHERE uid =?";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction. If any element fails, the exception propagates past
  // setTransactionSuccessful, so endTransaction rolls back every row inserted earlier in this
  // call. An empty list commits an empty transaction.
  @Override
  public void insertAll(final List<UserEntity> users) {
    // Room's guard that rejects this blocking call when it runs inside a suspending transaction's
    // context; it comes first so nothing is opened before the check throws.
    database.assertNotSuspendingTransaction();
    // Each insert is executed inside this transaction. Committing once at the end, instead of once
    // per row, is what makes the batch all-or-nothing.
    database.beginTransaction();
    try {
      insertionAdapterOfUserEntity.insert(users);
      // Marks the transaction for commit; it is reached only if every insert returned normally.
      database.setTransactionSuccessful();
    } finally {
      // In finally so the transaction always ends: it commits if marked successful and otherwise
      // rolls back, and the thread is not left holding an open transaction after an exception.
      database.endTransaction();
    }
  }

  // Deletes each listed entity by uid in one transaction, all-or-nothing like insertAll. Entities
  // whose uid matches no row, or is null, contribute no deletions.
  @Override
  public void deleteList(final List<UserEntity> list) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handleMultiple runs the delete once per element with the same compiled statement; the
      // affected-row count it returns is discarded.
      deletionAdapterOfUserEntity.handleMultiple(list);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Returns the user row with the given uid as a new UserEntity, or null when no row matches.
  @Override
  public UserEntity getUser(final String uid) {
    final String _sql = "SELECT * FROM user WHERE uid =?";
    // Takes a query object from Room's pool sized for one argument. It must go back through
    // release at the end, which the finally block guarantees even when reading throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uid binds NULL. Because `uid = NULL` never matches, such a call always returns null
    // rather than finding a row whose uid is NULL.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    database.assertNotSuspendingTransaction();
    // false asks for the cursor as returned rather than a copied one, and null passes no
    // cancellation signal, so the query runs to completion.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // SELECT * puts columns in table order, so positions are looked up by name once before any
      // row is read. getColumnIndexOrThrow throws if a column is absent, which makes a table
      // without one of these columns fail loudly instead of filling the wrong fields.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUserShortId = CursorUtil.getColumnIndexOrThrow(_cursor, "userShortId");
      final int _cursorIndexOfUserSex = CursorUtil.getColumnIndexOrThrow(_cursor, "userSex");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfAlbumNum = CursorUtil.getColumnIndexOrThrow(_cursor, "albumNum");
      final int _cursorIndexOfUserPortrait = CursorUtil.getColumnIndexOrThrow(_cursor, "userPortrait");
      final int _cursorIndexOfUserBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "userBirthDate");
      final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhone");
      final int _cursorIndexOfUserHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "userHeight");
      final int _cursorIndexOfUserMaritalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "userMaritalStatus");
      final int _cursorIndexOfUserEducation = CursorUtil.getColumnIndexOrThrow(_cursor, "userEducation");
      final int _cursorIndexOfUserIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "userIncome");
      final int _cursorIndexOfUserWorkProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "userWorkProvince");
      final int _cursorIndexOfUserWorkCity = CursorUtil.getColumnIndexOrThrow(_cursor, "userWorkCity");
      final int _cursorIndexOfUserWorkCounty = CursorUtil.getColumnIndexOrThrow(_cursor, "userWorkCounty");
      final int _cursorIndexOfUserMatchingState = CursorUtil.getColumnIndexOrThrow(_cursor, "userMatchingState");
      final int _cursorIndexOfUserWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "userWeight");
      final int _cursorIndexOfUserShape = CursorUtil.getColumnIndexOrThrow(_cursor, "userShape");
      final int _cursorIndexOfUserConstellation = CursorUtil.getColumnIndexOrThrow(_cursor, "userConstellation");
      final int _cursorIndexOfUserNation = CursorUtil.getColumnIndexOrThrow(_cursor, "userNation");
      final int _cursorIndexOfUserChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "userChildren");
      final int _cursorIndexOfUserWantChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "userWantChildren");
      final int _cursorIndexOfUserMarryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "userMarryTime");
      final int _cursorIndexOfUserNativePlace = CursorUtil.getColumnIndexOrThrow(_cursor, "userNativePlace");
      final int _cursorIndexOfUserOccupation = CursorUtil.getColumnIndexOrThrow(_cursor, "userOccupation");
      final int _cursorIndexOfUserPost = CursorUtil.getColumnIndexOrThrow(_cursor, "userPost");
      final int _cursorIndexOfUserHost = CursorUtil.getColumnIndexOrThrow(_cursor, "userHost");
      final int _cursorIndexOfUserCar = CursorUtil.getColumnIndexOrThrow(_cursor, "userCar");
      final int _cursorIndexOfUserSmoke = CursorUtil.getColumnIndexOrThrow(_cursor, "userSmoke");
      final int _cursorIndexOfUserDrink = CursorUtil.getColumnIndexOrThrow(_cursor, "userDrink");
      final int _cursorIndexOfUserMonologue = CursorUtil.getColumnIndexOrThrow(_cursor, "userMonologue");
      final int _cursorIndexOfUserHobby = CursorUtil.getColumnIndexOrThrow(_cursor, "userHobby");
      final int _cursorIndexOfMatchmakerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "matchmakerUid");
      final int _cursorIndexOfMatchmakerName = CursorUtil.getColumnIndexOrThrow(_cursor, "matchmakerName");
      final int _cursorIndexOfMatchmakerPortrait = CursorUtil.getColumnIndexOrThrow(_cursor, "matchmakerPortrait");
      final int _cursorIndexOfMatchmakerPhoneNum = CursorUtil.getColumnIndexOrThrow(_cursor, "matchmakerPhoneNum");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfShortId = CursorUtil.getColumnIndexOrThrow(_cursor, "shortId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfPortrait = CursorUtil.getColumnIndexOrThrow(_cursor, "portrait");
      final int _cursorIndexOfBindPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "bindPhone");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddressLong = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLong");
      final int _cursorIndexOfAddressLat = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLat");
      // Declared final without a value and assigned on both branches below, so the compiler proves
      // every path sets it before return.
      final UserEntity _result;
      // Only the first row is read. If several rows shared a uid, the rest would be ignored; an
      // empty result falls to the null branch.
      if(_cursor.moveToFirst()) {
        _result = new UserEntity();
        // Text columns are checked with isNull first, so a stored NULL becomes Java null rather
        // than whatever getString would produce.
        _result.setUid(_cursor.isNull(_cursorIndexOfUid) ? null : _cursor.getString(_cursorIndexOfUid));
        // Integer columns are read with getInt and not null-checked, because the matching entity
        // fields are primitives that could not hold null anyway.
        _result.setUserShortId(_cursor.getInt(_cursorIndexOfUserShortId));
        _result.setUserSex(_cursor.getInt(_cursorIndexOfUserSex));
        _result.setAge(_cursor.getInt(_cursorIndexOfAge));
        _result.setAlbumNum(_cursor.getInt(_cursorIndexOfAlbumNum));
        _result.setUserPortrait(_cursor.isNull(_cursorIndexOfUserPortrait) ? null : _cursor.getString(_cursorIndexOfUserPortrait));
        _result.setUserBirthDate(_cursor.isNull(_cursorIndexOfUserBirthDate) ? null : _cursor.getString(_cursorIndexOfUserBirthDate));
        _result.setUserPhone(_cursor.isNull(_cursorIndexOfUserPhone) ? null : _cursor.getString(_cursorIndexOfUserPhone));
        _result.setUserHeight(_cursor.getInt(_cursorIndexOfUserHeight));
        _result.setUserMaritalStatus(_cursor.getInt(_cursorIndexOfUserMaritalStatus));
        _result.setUserEducation(_cursor.getInt(_cursorIndexOfUserEducation));
        _result.setUserIncome(_cursor.getInt(_cursorIndexOfUserIncome));
        _result.setUserWorkProvince(_cursor.isNull(_cursorIndexOfUserWorkProvince) ? null : _cursor.getString(_cursorIndexOfUserWorkProvince));
        _result.setUserWorkCity(_cursor.isNull(_cursorIndexOfUserWorkCity) ? null : _cursor.getString(_cursorIndexOfUserWorkCity));
        _result.setUserWorkCounty(_cursor.isNull(_cursorIndexOfUserWorkCounty) ? null : _cursor.getString(_cursorIndexOfUserWorkCounty));
        _result.setUserMatchingState(_cursor.getInt(_cursorIndexOfUserMatchingState));
        _result.setUserWeight(_cursor.getInt(_cursorIndexOfUserWeight));
        _result.setUserShape(_cursor.isNull(_cursorIndexOfUserShape) ? null : _cursor.getString(_cursorIndexOfUserShape));
        _result.setUserConstellation(_cursor.isNull(_cursorIndexOfUserConstellation) ? null : _cursor.getString(_cursorIndexOfUserConstellation));
        _result.setUserNation(_cursor.isNull(_cursorIndexOfUserNation) ? null : _cursor.getString(_cursorIndexOfUserNation));
        _result.setUserChildren(_cursor.getInt(_cursorIndexOfUserChildren));
        _result.setUserWantChildren(_cursor.getInt(_cursorIndexOfUserWantChildren));
        _result.setUserMarryTime(_cursor.getInt(_cursorIndexOfUserMarryTime));
        _result.setUserNativePlace(_cursor.isNull(_cursorIndexOfUserNativePlace) ? null : _cursor.getString(_cursorIndexOfUserNativePlace));
        _result.setUserOccupation(_cursor.isNull(_cursorIndexOfUserOccupation) ? null : _cursor.getString(_cursorIndexOfUserOccupation));
        _result.setUserPost(_cursor.isNull(_cursorIndexOfUserPost) ? null : _cursor.getString(_cursorIndexOfUserPost));
        _result.setUserHost(_cursor.getInt(_cursorIndexOfUserHost));
        _result.setUserCar(_cursor.getInt(_cursorIndexOfUserCar));
        _result.setUserSmoke(_cursor.getInt(_cursorIndexOfUserSmoke));
        _result.setUserDrink(_cursor.getInt(_cursorIndexOfUserDrink));
        _result.setUserMonologue(_cursor.isNull(_cursorIndexOfUserMonologue) ? null : _cursor.getString(_cursorIndexOfUserMonologue));
        _result.setUserHobby(_cursor.isNull(_cursorIndexOfUserHobby) ? null : _cursor.getString(_cursorIndexOfUserHobby));
        _result.setMatchmakerUid(_cursor.isNull(_cursorIndexOfMatchmakerUid) ? null : _cursor.getString(_cursorIndexOfMatchmakerUid));
        _result.setMatchmakerName(_cursor.isNull(_cursorIndexOfMatchmakerName) ? null : _cursor.getString(_cursorIndexOfMatchmakerName));
        _result.setMatchmakerPortrait(_cursor.isNull(_cursorIndexOfMatchmakerPortrait) ? null : _cursor.getString(_cursorIndexOfMatchmakerPortrait));
        _result.setMatchmakerPhoneNum(_cursor.isNull(_cursorIndexOfMatchmakerPhoneNum) ? null : _cursor.getString(_cursorIndexOfMatchmakerPhoneNum));
        // balance, like addressLong and addressLat below, is read with getDouble to match the
        // bindDouble used when writing.
        _result.setBalance(_cursor.getDouble(_cursorIndexOfBalance));
        _result.setShortId(_cursor.isNull(_cursorIndexOfShortId) ? null : _cursor.getString(_cursorIndexOfShortId));
        _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _result.setSex(_cursor.getInt(_cursorIndexOfSex));
        _result.setPortrait(_cursor.isNull(_cursorIndexOfPortrait) ? null : _cursor.getString(_cursorIndexOfPortrait));
        _result.setBindPhone(_cursor.isNull(_cursorIndexOfBindPhone) ? null : _cursor.getString(_cursorIndexOfBindPhone));
        _result.setAddress(_cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress));
        _result.setAddressLong(_cursor.getDouble(_cursorIndexOfAddressLong));
        _result.setAddressLat(_cursor.getDouble(_cursorIndexOfAddressLat));
      } else {
        _result = null;
      }
      // Returning inside try still runs the finally block, so the cursor is closed and the query
      // released before the caller gets the entity.
      return _result;
    } finally {
      // The cursor is closed before the query is released, so the pooled object goes back only
      // once nothing still reads through it.
      _cursor.close();
      _statement.release();
    }
  }

  // Sets albumNum for one uid to num. A uid with no row changes nothing and raises no error.
  @Override
  public void updateAlbumNum(final String uid, final int num) {
    database.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement, or a fresh one if another caller is currently holding
    // it.
    final SupportSQLiteStatement _stmt = updateAlbumNumStatement.acquire();
    int _argIndex = 1;
    // num goes to placeholder 1 and uid to placeholder 2, matching the SET-then-WHERE order of the
    // query. Swapping them would compare num against uid.
    _stmt.bindLong(_argIndex, num);
    _argIndex = 2;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    // Binding happens before the transaction opens because binding needs no database lock; only
    // the execution runs inside the transaction.
    database.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows changed, which is ignored here, so callers
      // cannot tell whether the uid existed.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Released after endTransaction inside finally. Without the release the shared statement
      // would stay marked as borrowed, and every later acquire would compile a new statement
      // instead of reusing it.
      updateAlbumNumStatement.release(_stmt);
    }
  }

  // Lowers albumNum by one for the given uid through SQL arithmetic. Calling it twice lowers it by
  // two, and there is no lower bound.
  @Override
  public void updateAlbumNumAfterDelete(final String uid) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateAlbumNumAfterDeleteStatement.acquire();
    // uid is the only placeholder, since the new value is computed from the stored one.
    int _argIndex = 1;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateAlbumNumAfterDeleteStatement.release(_stmt);
    }
  }

  // Replaces userHobby for one uid. A null hobby stores NULL, and a null uid updates nothing.
  @Override
  public void updateHobby(final String uid, final String hobby) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateHobbyStatement.acquire();
    int _argIndex = 1;
    // The value is bound before the uid because the SET placeholder precedes the WHERE placeholder
    // in the query text.
    if (hobby == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, hobby);
    }
    _argIndex = 2;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateHobbyStatement.release(_stmt);
    }
  }

  // Replaces userMonologue for one uid with the same acquire, bind, execute, release sequence; a
  // null monologue clears the column to NULL.
  @Override
  public void updateMonologue(final String uid, final String monologue) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateMonologueStatement.acquire();
    int _argIndex = 1;
    if (monologue == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, monologue);
    }
    _argIndex = 2;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateMonologueStatement.release(_stmt);
    }
  }

  // Writes userCar for one uid; the int is bound as a long at position 1.
  @Override
  public void updateUserCar(final String uid, final int userCar) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateUserCarStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userCar);
    _argIndex = 2;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateUserCarStatement.release(_stmt);
    }
  }

  // Writes userConstellation for one uid; null input stores NULL.
  @Override
  public void updateUserConstellation(final String uid, final String userConstellation) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateUserConstellationStatement.acquire();
    int _argIndex = 1;
    if (userConstellation == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userConstellation);
    }
    _argIndex = 2;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateUserConstellationStatement.release(_stmt);
    }
  }

  // Has the same effect as updateHobby but borrows a different shared statement, so concurrent
  // calls to the two methods do not contend for one compiled statement.
  @Override
  public void updateUserHobby(final String uid, final String userHobby) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateUserHobbyStatement.acquire();
    int _argIndex = 1;
    if (userHobby == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userHobby);
    }
    _argIndex = 2;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateUserHobbyStatement.release(_stmt);
    }
  }

  // Writes the userHost column for one uid from the userHost argument.
  @Override
  public void updateUserHouse(final String uid, final int userHost) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateUserHouseStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userHost);
    _argIndex = 2;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateUserHouseStatement.release(_stmt);
    }
  }

  // Writes userDrink for one uid using the drink statement.
  @Override
  public void updateUserIfDrink(final String uid, final int drink) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateUserDrinkStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, drink);
    _argIndex = 2;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateUserDrinkStatement.release(_stmt);
    }
  }

  // Writes userChildren for one uid; the argument name differs from the column name, but the SQL
  // decides the target.
  @Override
  public void updateUserIfHaveChildren(final String uid, final int userIfChildren) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateUserHaveChildrenStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userIfChildren);
    _argIndex = 2;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateUserHaveChildrenStatement.release(_stmt);
    }
  }

  // Writes userSmoke for one uid.
  @Override
  public void updateUserIfSmoke(final String uid, final int userIfSmoke) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateUserSmokeStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userIfSmoke);
    _argIndex = 2;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateUserSmokeStatement.release(_stmt);
    }
  }

  // Writes userMarryTime for one uid; the int is bound as a long.
  @Override
  public void updateUserMarryTime(final String uid, final int marryTime) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateUserMarryTimeStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, marryTime);
    _argIndex = 2;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateUserMarryTimeStatement.release(_stmt);
    }
  }

  // Writes userMatchingState for one uid; a uid with no row leaves the table unchanged.
  @Override
  public void updateUserMatchingState(final String uid, final int state) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateUserMatchingStateStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, state);
    _argIndex = 2;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateUserMatchingStateStatement.release(_stmt);
    }
  }

  // Writes userNation for one uid; null input stores NULL.
  @Override
  public void updateUserNation(final String uid, final String nation) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateUserNationStatement.acquire();
    int _argIndex = 1;
    if (nation == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, nation);
    }
    _argIndex = 2;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateUserNationStatement.release(_stmt);
    }
  }

  // Writes userNativePlace for one uid; null input stores NULL.
  @Override
  public void updateUserNativePlace(final String uid, final String userNativePlace) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateUserNativePlaceStatement.acquire();
    int _argIndex = 1;
    if (userNativePlace == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userNativePlace);
    }
    _argIndex = 2;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateUserNativePlaceStatement.release(_stmt);
    }
  }

  // Writes occupation and post together for one uid. Either may be null independently, which
  // stores NULL in just that column.
  @Override
  public void updateUserOccupation(final String uid, final String occupation, final String post) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateUserOccupationStatement.acquire();
    int _argIndex = 1;
    if (occupation == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, occupation);
    }
    _argIndex = 2;
    if (post == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, post);
    }
    // uid moves to placeholder 3 here because this query has two SET placeholders before the WHERE
    // clause.
    _argIndex = 3;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateUserOccupationStatement.release(_stmt);
    }
  }

  // Writes userShape for one uid. The shape arrives as an int and is bound with bindLong.
  @Override
  public void updateUserShape(final String uid, final int shape) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateUserShapeStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, shape);
    _argIndex = 2;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateUserShapeStatement.release(_stmt);
    }
  }

  // Writes userWantChildren for one uid.
  @Override
  public void updateUserWantChildren(final String uid, final int userWantChildren) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateUserWantChildrenStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userWantChildren);
    _argIndex = 2;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateUserWantChildrenStatement.release(_stmt);
    }
  }

  // Writes userWeight for one uid; e.g. weight 60 is bound as 60L at position 1.
  @Override
  public void updateUserWeight(final String uid, final int weight) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateUserWeightStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, weight);
    _argIndex = 2;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateUserWeightStatement.release(_stmt);
    }
  }

  // Deletes the single row whose uid equals the entity's uid, inside its own transaction. The
  // count returned by handle is discarded, so deleting an absent row is silent.
  @Override
  public void delete(final UserEntity entity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      deletionAdapterOfUserEntity.handle(entity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Varargs form of deleteList. Calling it with no arguments passes an empty array, which deletes
  // nothing but still opens and commits a transaction.
  @Override
  public void deleteSome(final UserEntity... some) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      deletionAdapterOfUserEntity.handleMultiple(some);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Inserts one entity with INSERT OR REPLACE. An existing conflicting row is replaced in full,
  // including columns the caller left at default values.
  @Override
  public void insert(final UserEntity entity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The row id that insert returns is not used; this method reports nothing back.
      insertionAdapterOfUserEntity.insert(entity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Rewrites every column of the row matching the entity's uid. No match means no change and no
  // insert, unlike insert which would add the row.
  @Override
  public void update(final UserEntity entity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handle binds all 46 placeholders from this entity and executes once; a constraint failure
      // from OR ABORT throws here and the transaction rolls back.
      updateAdapterOfUserEntity.handle(entity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Returns an empty list because every column maps directly to a String, int or double through
  // the bind and get calls above, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
