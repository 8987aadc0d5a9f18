/*
 * Decides where the splash screen leads after start. onCreate posts a 3-second timer and, for a
 * known login type, refreshes the user's profile from the server. Both paths finish asynchronously
 * and each calls checkLogin. The shared flags splashDone, userInfoUpdated and needLogin carry
 * state between the paths, so whichever finishes later triggers navigation.
 */
package com.qk.bsl.mvvm.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.os.Handler
import android.text.TextUtils
import com.milenor.kkgsuhf.CryptoBridge
import com.cydadex.mvvm.base.BaseApplication
import com.cydadex.mvvm.base.BaseViewModel
import com.cydadex.mvvm.http.ResponseThrowable
import com.qk.bsl.R
import com.qk.bsl.mvvm.model.pojo.LoginType
import com.qk.bsl.mvvm.view.activity.LoginByCodeActivity
import com.qk.bsl.mvvm.view.activity.MainActivity
import unnamed.DeviceUtils
import unnamed.RetrofitClient
import unnamed.RxUtils
import unnamed.ToastUtils
import unnamed.UserApi
import unnamed.UserInfoUpdateListener
import unnamed.UserRepository
import unnamed.UserSession

class SplashViewModel(application: Application) : BaseViewModel(application) {
    private var splashDone = false
    private var userInfoUpdated = false
    private var needLogin = false

    /**
     * With a valid session, MainActivity opens only once both the timer and the profile save are
     * done; once needLogin is set, the timer alone decides. For example, a profile saved at 1 s
     * waits, and at 3 s splashDone leads to MainActivity.
     */
    private fun checkLogin() {
        if (!needLogin) {
            if (splashDone && userInfoUpdated) {
                goToMainActivity()
            }
        } else {
            if (splashDone) {
                startActivity(LoginByCodeActivity::class.java)
            }
        }
    }

    private fun goToMainActivity() {
        startActivity(MainActivity::class.java)
        finish()
    }

    @SuppressLint("CheckResult")
    private fun updateUserInfo() {
        val hashMap = HashMap<String, String>()
        val uid = UserSession.getUserId()
        // With no stored uid, no request is made and the flags stay unchanged.
        if (TextUtils.isEmpty(uid)) {
            return
        }

        hashMap["uid"] = uid
        RetrofitClient.getInstance().create(UserApi::class.java).queryUserInfo(hashMap)
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe({ ts ->
                if (ts.code == 10001) {
                    val entity = ts.data
                    //解密用户名
                    entity.name = CryptoBridge.decryptString(entity.name)
                    UserRepository.saveUserEntity(entity, object :
                        UserInfoUpdateListener {
                        override fun onUpdateInfoSuccess() {
                            // Only the save's success callback marks the profile as updated.
                            userInfoUpdated = true
                            checkLogin()
                        }

                        override fun onUpdateComplete() {

                        }

                        override fun onUpdateUserInfoFail(throwable: Throwable) {

                        }

                    })
                } else if (ts.code == 41000) {
                    // Code 41000 and any other non-success code both route to login; only the
                    // other codes show the message.
                    needLogin = true
                    checkLogin()
                } else {
                    ToastUtils.showShort(ts.message)
                    needLogin = true
                    checkLogin()
                }
            }, { t ->
                needLogin = true
                // Request errors also route to login, and the flag is set before the cast and the
                // toast.
                checkLogin()
                val errorObject = t as ResponseThrowable
                dismissDialog()
                ToastUtils.showShort(errorObject.responseMessage)
                t.printStackTrace()
            }, {
                dismissDialog()
            })

    }

    override fun onCreate() {
        super.onCreate()

        // If the app signature differs from the expected string resource, onCreate returns before
        // the timer is posted, so no navigation happens.
        if (DeviceUtils.checkSignature(BaseApplication.getInstance()) != BaseApplication.getInstance().getString(R.string.app_signature)) {
            return
        }

        val loginType = UserSession.getLoginType()
        if (loginType == null) {
            needLogin = true
        } else {
            when (loginType) {
                LoginType.LOGIN_BY_VERIFY_CODE, LoginType.LOGIN_BY_ACCOUNT_PASSWORD , LoginType.LOGIN_BY_AUTH -> {
                    updateUserInfo()
                }
                else -> {
                }
            }
        }

        // The timer runs for every login type, so a user who must log in still waits 3 s.
        Handler().postDelayed({
            splashDone = true
            checkLogin()
        }, 3000)
    }

}
