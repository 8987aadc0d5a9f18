/*
 * Reads and writes the local education agency category table through a data source built on the
 * system database. Each call runs its database work on the io scheduler and delivers callbacks on
 * the main thread. Reading returns the recommended list. Re-saving deletes all rows and, only
 * after the delete succeeds, inserts each item through separate asynchronous saves.
 */
package unnamed

import android.annotation.SuppressLint
import com.cydadex.mvvm.base.BaseApplication
import com.qk.bsl.mvvm.model.db.user.SystemDataBase
import com.qk.bsl.mvvm.model.pojo.EducationalAgencyCategorys
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object EducationAgencyCategoryRepository {


    /**
     * 获取本地推荐的教育机构分类
     */
    fun getEducationAgencyCategoryFromLocal(
        getEducationAgencyCategoryInterface:
        EducationAgencyCategoryCallback
    ) {
        // Building the data source inside the callable means the database is opened on the io
        // thread.
        Observable.fromCallable {
            val localDataSource =
                EducationAgencyCategoryDataSource(
                    SystemDataBase.getInstance(BaseApplication.getInstance())
                        .educationAgencyCategoryDao
                )
            localDataSource.getRecommendEducationAgencyCategoryList()
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                // An empty list is reported as null, so the callback sees one "no categories"
                // case; errors are only printed and never reach the callback.
                if (it == null || it.isEmpty()) getEducationAgencyCategoryInterface.onResult(null) else
                getEducationAgencyCategoryInterface.onResult(it)
            }, {
                it.printStackTrace()
            }, {
                // 完成
            })
    }

    /**
     * 清空本地教育机构分类后重新保存列表
     */
    @SuppressLint("CheckResult")
    fun reSaveAllEducationAgencyCategoryList(list: List<EducationalAgencyCategorys>, b: UserInfoUpdateListener?) {
        Observable.fromCallable {
            val localDataSource =
                EducationAgencyCategoryDataSource(
                    SystemDataBase.getInstance(BaseApplication.getInstance()).educationAgencyCategoryDao
                )
            localDataSource.deleteAll()
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Each insert is its own subscription, so the inserts may finish in any order and
                // this loop returns before they do.
                for(item in list){
                    saveEducationAgencyCategoryEntity(item, null)
                }

            }, { Logger.e(it)}, {  })
    }

    @SuppressLint("CheckResult")
    fun saveEducationAgencyCategoryEntity(
        educationalAgencyCategorys: EducationalAgencyCategorys,
        b: UserInfoUpdateListener?
    ) {
        Observable.fromCallable {
            val localDataSource =
                EducationAgencyCategoryDataSource(
                    SystemDataBase.getInstance(BaseApplication.getInstance())
                        .educationAgencyCategoryDao
                )
            localDataSource.insertEntity(educationalAgencyCategorys)
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Success, failure and completion all go to the optional listener; with a null
                // listener the insert runs without notification.
                b?.onUpdateInfoSuccess()
            }, {
                b?.onUpdateUserInfoFail(it)
                Logger.e(it)
            }, {
                b?.onUpdateComplete()
            })
    }

}
