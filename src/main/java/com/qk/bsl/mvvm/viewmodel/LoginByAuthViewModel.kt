/*
 * Finishes a token-based login and opens the user agreement. setToken sends the token to
 * dypnsLogin. On success it records the login type, updates the analytics account and saves the
 * returned user locally. Only a successful local save sets ifGoToMain, which the view observes to
 * move on.
 */
package com.qk.bsl.mvvm.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle

import com.alibaba.sdk.android.man.MANServiceProvider
import com.qk.bsl.R
import com.cydadex.mvvm.base.BaseViewModel
import com.cydadex.mvvm.http.ResponseThrowable
import com.qk.bsl.mvvm.model.pojo.LoginType
import com.qk.bsl.mvvm.model.pojo.UserEntity
import com.qk.bsl.mvvm.view.activity.WebViewActivty

import java.util.HashMap

import unnamed.UserInfoUpdateListener
import unnamed.UserApi
import unnamed.UserSession
import unnamed.Logger
import unnamed.RetrofitClient
import unnamed.ToastUtils
import unnamed.RxUtils
import unnamed.ServerUrls
import unnamed.UserRepository

class LoginByAuthViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Becomes true only from the save-success callback in setToken.
     */
    val ifGoToMain = androidx.databinding.ObservableBoolean()

    /**
     * Passes the title and URL to the web view activity under the keys "title" and "url".
     */
    fun goToAgreement() {
        val mBundle = Bundle()
        mBundle.putSerializable("title", getApplication<Application>().getString(R.string.user_agreement))
        mBundle.putSerializable("url", ServerUrls.USER_AGREEMENT_URL)
        startActivity(WebViewActivty::class.java, mBundle)
    }
    @SuppressLint("CheckResult")
    fun setToken(token: String) {
        // Logs only that a token arrived, not the token itself.
        Logger.i("token received")
        val request = HashMap<String, String>()
        request["AccessToken"] = token

        RetrofitClient.getInstance().create(UserApi::class.java)
            .dypnsLogin(request)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))  //请求与View周期同步
            .compose(RxUtils.schedulersTransformer())  //网络请求线程切换
            .compose(RxUtils.exceptionTransformer())  //网络错误的异常转换
            .subscribe({
                if(it.code == 10001) {
                    Logger.i(it.data)
                    // The login type is recorded before the user entity is saved.
                    UserSession.setLoginType(LoginType.LOGIN_BY_AUTH)
                    val userId = (it.data as UserEntity).uid
                    // The analytics account is keyed by uid, with the user's name as the display
                    // value.
                    MANServiceProvider.getService().getMANAnalytics().updateUserAccount((it.data as UserEntity).name, userId)
                    // The fail and complete callbacks are empty, so a failed save leaves the user
                    // on this screen without a message.
                    UserRepository.saveUserEntity(it.data as UserEntity, object : UserInfoUpdateListener{
                        override fun onUpdateInfoSuccess() {
                            ifGoToMain.set(true)
                        }

                        override fun onUpdateComplete() {

                        }

                        override fun onUpdateUserInfoFail(throwable: Throwable) {

                        }

                    })
                } else {
                    // Any code other than 10001 shows the server's message.
                    ToastUtils.showShort(it.message)
                }
            },
                {
                    // Errors print a stack trace and show the error message to the user.
                    val e = it as ResponseThrowable
                    e.printStackTrace()
                    ToastUtils.showShort(e.responseMessage)
                },
                {

                })

    }
}
