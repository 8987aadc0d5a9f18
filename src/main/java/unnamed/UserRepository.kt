/*
 * Keeps the signed-in user in two places: UserSession values and a row in the local user database
 * keyed by user id. Each database step runs on the io scheduler, with results on the main thread.
 * Most methods read the id from UserSession first, so they act on the user whose id saveUserEntity
 * last stored.
 */
package unnamed

import android.annotation.SuppressLint
import com.cydadex.mvvm.base.BaseApplication
import com.qk.bsl.mvvm.model.db.user.UserDB
import com.qk.bsl.mvvm.model.pojo.UserEntity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object UserRepository {

    /**
     * 清除用户信息
     */
    @SuppressLint("CheckResult")
    fun clearUserAndMateCondition():Boolean{
        // The id is read before clear() so the delete below still targets this user's row.
        val id: String = UserSession.getUserId()
        UserSession.clear()
        Observable.fromCallable {
            val localDataSource =
                UserLocalDataSource(
                    UserDB.getInstance(BaseApplication.getInstance()).userDao
                )
            localDataSource.deleteEntity(id)
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
            }, { Logger.e(it) },
                {
                })

        // Returns true once the delete is only scheduled; its outcome is just logged.
        return true
    }

    /**
     * 获取用户信息
     */
    fun getUserFromLocal(getUserInterface: UserCallback) {
        // The id is captured on the calling thread; the callback gets whatever getUserEntity
        // returns, and errors are only printed.
        val id: String = UserSession.getUserId()
        Observable.fromCallable {
            val userDb =
                UserLocalDataSource(
                    UserDB.getInstance(BaseApplication.getInstance()).userDao
                )
            userDb.getUserEntity(id)
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                getUserInterface.onResult(it)
            }, {
                it.printStackTrace()
            },
                {
                })

    }


    /**
     * 登出
     */
    fun logOut(){
        clearUserAndMateCondition()
    }



    @SuppressLint("CheckResult")
    fun saveUserEntity(userEntity: UserEntity, updateInfoResult: UserInfoUpdateListener) {
        // Session fields are set synchronously before the insert, so they are visible at once even
        // if the database write later fails.
        PushManager.getInstance().bindAlias(userEntity.uid)
        UserSession.setUserid(userEntity.uid)
        UserSession.setUserAge(userEntity.age)
        UserSession.setUserPhone(userEntity.userPhone)
        UserSession.setUserName(userEntity.name)
        UserSession.setUserHead(userEntity.userPortrait)
        UserSession.setUserSex(userEntity.userSex)
        // -1 counts as no login recorded, so a save only sets the time when none was stored and
        // otherwise keeps it.
        if(UserSession.getLastLoginTime() == -1L){
            UserSession.setLastLoginTime(System.currentTimeMillis())
        }

        Observable.fromCallable {
            val localDataSource =
                UserLocalDataSource(
                    UserDB.getInstance(BaseApplication.getInstance()).userDao
                )
            localDataSource.insertEntity(userEntity)
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                // The listener hears success and then completion; on an error it gets the failure,
                // and the error is logged.
                updateInfoResult.onUpdateInfoSuccess()
            }, {
                updateInfoResult.onUpdateUserInfoFail(it)
                Logger.e(it)
            },
                {
                    updateInfoResult.onUpdateComplete()
                })
    }

    /**
     * 修改匹配状态
     * */
    fun updateUserMatchingState(state:Int){
        val id: String = UserSession.getUserId()
        Observable.fromCallable {
            val userDb =
                UserLocalDataSource(
                    UserDB.getInstance(BaseApplication.getInstance()).userDao
                )
            userDb.updateMatchingState(id,state)
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({

            }, {
                it.printStackTrace()
            },
                {
                })

    }


}
