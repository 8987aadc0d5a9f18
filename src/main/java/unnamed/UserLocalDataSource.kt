/*
 * Thin local store for user records. Every method forwards straight to the injected UserDao with
 * no caching or thread switching of its own, so callers decide which thread runs the DAO.
 * updateUserAttribute maps a UserInfoType and its string values onto one field-specific DAO
 * update.
 */
package unnamed

import com.qk.bsl.mvvm.model.pojo.UserEntity
import com.qk.bsl.mvvm.view.widget.selectinfodialog.UserInfoType

class UserLocalDataSource(private val userDao: UserDao) {

    fun insertEntity(userEntity: UserEntity) {
        userDao.insert(userEntity)
    }

    fun updateEntity(userEntity: UserEntity) {
        userDao.update(userEntity)
    }

    fun deleteEntity(userId: String) {
        // The DAO delete gets a fresh UserEntity whose only assigned field is uid; all other
        // fields keep their UserEntity defaults.
        userDao.delete(UserEntity().apply { uid = userId })
    }

    fun getUserEntity(userId: String): UserEntity? {
        return userDao.getUser(userId)
    }


    fun updateAlbum(userId: String, albumNum: Int) {
        userDao.updateAlbumNum(userId, albumNum)
    }

    fun updateAlbumAfterDelete(userId: String) {
        userDao.updateAlbumNumAfterDelete(userId)
    }

    fun updateMonologue(userId: String, monologue: String) {
        userDao.updateMonologue(userId, monologue)
    }

    fun updateHobby(userId: String, hobby: String) {
        userDao.updateHobby(userId, hobby)
    }

    fun updateMatchingState(userId: String, state: Int) {
        userDao.updateUserMatchingState(userId,state)
    }

    /**
     * attributes holds the picked values as strings. Most types read only index 0, while
     * OCCUPATION reads indexes 0 and 1, and any slot that is read must be non-null or !! throws
     * NullPointerException.
     */
    fun updateUserAttribute(
        userId: String,
        type: UserInfoType,
        attributes: Array<String?>
    ) {
        when (type) {
            UserInfoType.OCCUPATION -> {
                // Needs at least two entries; a shorter array throws
                // ArrayIndexOutOfBoundsException before the DAO is called.
                userDao.updateUserOccupation(userId, attributes[0]!!, attributes[1]!!)
            }
            UserInfoType.NATION -> {
                userDao.updateUserNation(userId, attributes[0]!!)
            }
            UserInfoType.CAR_STATE -> {
                // Numeric types parse with toInt, so "2" stores 2, while "" or "2.5" throws
                // NumberFormatException and nothing is written.
                userDao.updateUserCar(userId, attributes[0]!!.toInt())
            }
            UserInfoType.GRAVITY_LABEL -> {
                // GRAVITY_LABEL values are written through updateUserHobby, not through a
                // label-specific DAO method.
                userDao.updateUserHobby(userId, attributes[0]!!)

            }
            UserInfoType.IF_SOMKE -> {
                userDao.updateUserIfSmoke(userId, attributes[0]!!.toInt())
            }
            UserInfoType.IF_DRINK -> {
                userDao.updateUserIfDrink(userId, attributes[0]!!.toInt())
            }
            UserInfoType.IF_HAVE_CHILDREN -> {
                userDao.updateUserIfHaveChildren(userId, attributes[0]!!.toInt())
            }
            UserInfoType.IF_WANT_CHILDREN -> {
                userDao.updateUserWantChildren(userId, attributes[0]!!.toInt())
            }
            UserInfoType.HOUSE_STATE -> {
                userDao.updateUserHouse(userId, attributes[0]!!.toInt())
            }
            UserInfoType.NATIVE_PLACE -> {
                userDao.updateUserNativePlace(userId, attributes[0]!!)
            }
            UserInfoType.CONSTELLATION -> {
                userDao.updateUserConstellation(userId, attributes[0]!!)
            }
            UserInfoType.SOMATOTYPE -> {
                userDao.updateUserShape(userId, attributes[0]!!.toInt())
            }
            UserInfoType.WEIGHT -> {
                userDao.updateUserWeight(userId, attributes[0]!!.toInt())
            }
            UserInfoType.WILL_MARRY_TIME -> {
                userDao.updateUserMarryTime(userId, attributes[0]!!.toInt())
            }
            else -> {
            }
        }
    }
}
