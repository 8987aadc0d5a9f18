/*
 * Room DAO for the user table, whose implementation Room generates. Inserts and whole-entity
 * changes match on the entity's primary key, each column update targets the row with the given
 * uid, and an update for an absent uid changes nothing; by default Room throws if these run on the
 * main thread.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.qk.bsl.mvvm.model.pojo.UserEntity

/**
 * 本地用户表的访问接口；实现是 UserDaoImpl，每个 SQL 与其中的语句一致
 */
@Dao
public interface UserDao {

    /**
     * REPLACE overwrites an existing row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public fun insert(entity: UserEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public fun insertAll(users: MutableList<UserEntity>)

    /**
     * Deletes by primary key; an entity with no matching row deletes nothing.
     */
    @Delete
    public fun delete(entity: UserEntity)

    @Delete
    public fun deleteSome(vararg some: UserEntity)

    @Delete
    public fun deleteList(list: MutableList<UserEntity>)

    /**
     * Matches on the primary key and gives every column of that row the entity's values.
     */
    @Update
    public fun update(entity: UserEntity)

    /**
     * Returns null when no row has this uid.
     */
    @Query("SELECT * FROM user WHERE uid =:uid")
    public fun getUser(uid: String): UserEntity?

    @Query("UPDATE user SET albumNum =:num WHERE uid =:uid")
    public fun updateAlbumNum(uid: String, num: Int)

    /**
     * The decrement happens inside the SQL statement, so no separate read is needed first.
     */
    @Query("UPDATE user SET albumNum =albumNum-1  WHERE uid =:uid")
    public fun updateAlbumNumAfterDelete(uid: String)

    /**
     * Writes the same column as updateUserHobby.
     */
    @Query("UPDATE user SET userHobby =:hobby WHERE uid =:uid")
    public fun updateHobby(uid: String, hobby: String)

    @Query("UPDATE user SET userMonologue =:monologue WHERE uid =:uid")
    public fun updateMonologue(uid: String, monologue: String)

    @Query("UPDATE user SET userMatchingState =:state  WHERE uid =:uid")
    public fun updateUserMatchingState(uid: String, state: Int)

    @Query("UPDATE user SET userConstellation =:userConstellation  WHERE uid =:uid")
    public fun updateUserConstellation(uid: String, userConstellation: String)

    @Query("UPDATE user SET userNation =:nation  WHERE uid =:uid")
    public fun updateUserNation(uid: String, nation: String)

    /**
     * Occupation and post change together in one statement.
     */
    @Query("UPDATE user SET userOccupation =:occupation, userPost =:post WHERE uid =:uid")
    public fun updateUserOccupation(uid: String, occupation: String, post: String)

    @Query("UPDATE user SET userNativePlace =:userNativePlace  WHERE uid =:uid")
    public fun updateUserNativePlace(uid: String, userNativePlace: String)

    @Query("UPDATE user SET userWeight =:weight  WHERE uid =:uid")
    public fun updateUserWeight(uid: String, weight: Int)

    @Query("UPDATE user SET userShape =:shape  WHERE uid =:uid")
    public fun updateUserShape(uid: String, shape: Int)

    /**
     * Writes the userHost column.
     */
    @Query("UPDATE user SET userHost =:userHost  WHERE uid =:uid")
    public fun updateUserHouse(uid: String, userHost: Int)

    @Query("UPDATE user SET userSmoke =:userIfSmoke  WHERE uid =:uid")
    public fun updateUserIfSmoke(uid: String, userIfSmoke: Int)

    @Query("UPDATE user SET userCar =:userCar  WHERE uid =:uid")
    public fun updateUserCar(uid: String, userCar: Int)

    @Query("UPDATE user SET userDrink =:drink  WHERE uid =:uid")
    public fun updateUserIfDrink(uid: String, drink: Int)

    @Query("UPDATE user SET userMarryTime =:marryTime  WHERE uid =:uid")
    public fun updateUserMarryTime(uid: String, marryTime: Int)

    @Query("UPDATE user SET userChildren =:userIfChildren  WHERE uid =:uid")
    public fun updateUserIfHaveChildren(uid: String, userIfChildren: Int)

    @Query("UPDATE user SET userWantChildren =:userWantChildren  WHERE uid =:uid")
    public fun updateUserWantChildren(uid: String, userWantChildren: Int)

    /**
     * Writes the same column as updateHobby, with the same effect.
     */
    @Query("UPDATE user SET userHobby =:userHobby  WHERE uid =:uid")
    public fun updateUserHobby(uid: String, userHobby: String)
}
