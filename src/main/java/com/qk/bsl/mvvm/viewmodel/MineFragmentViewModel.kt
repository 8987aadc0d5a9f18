/*
 * Supplies a profile screen with observable user fields and navigation actions. Each onResume
 * calls getUser, which queries the user API with the session uid, passes the returned name through
 * Saifjdf.fdhjodh, saves the entity through UserRepository and, only once that save reports
 * success, copies portrait, name and short id into the observable fields via updateData.
 * setNewPortrait feeds updateUserInfo, whose successful response calls getUser again, so the
 * fields refresh from the server instead of from the local request. The other methods start
 * activities, and logOut updates analytics and the repository before opening the login screen.
 */
package com.qk.bsl.mvvm.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle
import android.text.TextUtils

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.alibaba.sdk.android.man.MANServiceProvider
import com.milenor.kkgsuhf.Saifjdf
import com.cydadex.mvvm.base.BaseViewModel
import com.cydadex.mvvm.http.ResponseThrowable
import com.qk.bsl.R
import com.qk.bsl.mvvm.model.pojo.UserEntity
import com.qk.bsl.mvvm.view.activity.ChildrenInfoActivity
import com.qk.bsl.mvvm.view.activity.ConsumptionHistoryActivity
import com.qk.bsl.mvvm.view.activity.InfoActivity
import com.qk.bsl.mvvm.view.activity.LoginByCodeActivity
import com.qk.bsl.mvvm.view.activity.SettingActivity

import unnamed.RetrofitClient
import unnamed.RxUtils
import unnamed.ToastUtils
import unnamed.UserApi
import unnamed.UserInfoUpdateListener
import unnamed.UserRepository
import unnamed.UserSession

class MineFragmentViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Defaults to the create-personal-data hint; nothing in this class changes it or
     * ifShowTopDesc.
     */
    val topDesc = ObservableField<String>(application.getString(R.string.click_logo_to_create_personal_data)) //顶部提示语
    val ifShowTopDesc = ObservableBoolean(false)
    val userPortraitPlaceHolder = ObservableInt(R.drawable.icon_home_profile_placeholder)
    val ifShowModifyPortrait = ObservableBoolean(false)
    val thisPortrait = ObservableField<String>()
    val thisName = ObservableField<String>()
    val thisShortId = ObservableField<String>()

    @SuppressLint("CheckResult")
    fun getUser() {
        // Lets the anonymous listener below reach the view model, because this inside that object
        // refers to the listener.
        val model = this
        // A null uid returns here and an empty one at the check below, so no request is sent
        // without a user.
        val uid = UserSession.getUserId() ?: return
        val map = hashMapOf<String, String>()
        if (TextUtils.isEmpty(uid))
            return
        map.put("uid", uid)
        RetrofitClient.getInstance().create(UserApi::class.java)
            .queryUserInfo(map)
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe(
                { response ->
                    if (response.code == 10001) {
                        // Reached only when the response code is 10001, and data is cast to
                        // UserEntity. Any other code shows the server message as a toast and
                        // leaves the fields unchanged.
                        val data = response.data as UserEntity
                        data.name = Saifjdf.fdhjodh(data.name)
                        //更新UserEntity
                        UserRepository.saveUserEntity(data, object : UserInfoUpdateListener {
                            // Fields are set only after the repository save succeeds, so a failed
                            // save leaves the previous values on screen.
                            override fun onUpdateInfoSuccess() {
                                model.updateData(data)
                            }

                            override fun onUpdateUserInfoFail(throwable: Throwable) {
                                //失败啥都不干
                            }

                            override fun onUpdateComplete() {

                            }
                        })
                    } else {
                        ToastUtils.showShort(response.message)

                    }
                },
                { throwable ->
                    throwable as ResponseThrowable
                    // Errors here only print a stack trace, while updateUserInfo also shows a
                    // toast.
                    throwable.printStackTrace()
                },
                {

                }

            )
    }


    /**
     * Only these three bound fields change; the placeholder, hint and visibility flags are left as
     * they are.
     */
    fun updateData(userEntity: UserEntity) {
        thisPortrait.set(userEntity.portrait)
        thisName.set(userEntity.name)
        thisShortId.set(userEntity.shortId)
    }


    fun goToConsumptionHistory() {
        startActivity(ConsumptionHistoryActivity::class.java)
    }

    fun setNewPortrait(portrait: String?) {
        // A null portrait sends no request.
        if (portrait == null) return
        val hashMap = hashMapOf<String, String>()
        hashMap.put("portrait", portrait)
        updateUserInfo(hashMap)
    }

    @SuppressLint("CheckResult")
    fun updateUserInfo(request: HashMap<String, String>) {
        val model = this
        // TextUtils.isEmpty is true for both null and empty strings, so either aborts before any
        // network call.
        val uid = UserSession.getUserId()
        if (TextUtils.isEmpty(uid)) {
            return
        }
        // This changes the caller's map and replaces any uid entry it already held.
        request.put("uid", uid)
        RetrofitClient.getInstance().create(UserApi::class.java)
            .updateUserInfo(request)
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe(
                { response ->
                    if (response.code == 10001) {
                        // The profile is fetched again instead of applying the request values, so
                        // the fields show what the server stored.
                        model.getUser()
                    } else {
                        ToastUtils.showShort(response.message)

                    }
                },
                { throwable ->
                    ToastUtils.showShort((throwable as ResponseThrowable).responseMessage)
                    throwable.printStackTrace()

                },
                {

                }
            )
    }

    fun goToChildrenInfoActivity() {
        startActivity(ChildrenInfoActivity::class.java)
    }

    fun goToInfo() {

        val bundle = Bundle()
        // InfoActivity reads the "modifyPersonal" value under the "infoType" key.
        bundle.putSerializable("infoType", "modifyPersonal")
        startActivity(InfoActivity::class.java, bundle)
    }

    fun gotoSetting() {
        startActivity(SettingActivity::class.java)
    }

    fun logOut() {
        MANServiceProvider.getService().getMANAnalytics().updateUserAccount("", "");
        // The stored user is cleared before the login screen is started.
        UserRepository.logOut()
        startActivity(LoginByCodeActivity::class.java)
    }

    override fun onResume() {
        super.onResume()
        // The profile is reloaded each time the screen resumes, which also picks up edits made in
        // other activities.
        getUser()
    }
}
