/*
 * Drives phone-and-code login: data-bound fields hold the number, code, send status and agreement
 * checkbox, and a callback added in onCreate recolors text when the number reaches 11 characters.
 * checkPhone validates the number before getCode asks the server for a code. loginByPhoneAndCode
 * validates the input and posts it, and on a 10001 reply records the login type, reports the
 * account to analytics and saves the user. Only a successful save moves on to MainActivity. Other
 * reply codes and request errors both end in a toast.
 */
package com.qk.bsl.mvvm.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.alibaba.sdk.android.man.MANServiceProvider
import com.cydadex.mvvm.base.BaseViewModel
import com.cydadex.mvvm.http.BaseResponse
import com.cydadex.mvvm.http.ResponseThrowable
import com.qk.bsl.R
import com.qk.bsl.mvvm.model.pojo.LoginType
import com.qk.bsl.mvvm.model.pojo.UserEntity
import com.qk.bsl.mvvm.view.activity.MainActivity
import com.qk.bsl.mvvm.view.activity.WebViewActivty
import unnamed.BindingCommand
import unnamed.PhoneUtils
import unnamed.ReportApi
import unnamed.RetrofitClient
import unnamed.RxUtils
import unnamed.ServerUrls
import unnamed.ToastUtils
import unnamed.UserApi
import unnamed.UserInfoUpdateListener
import unnamed.UserRepository
import unnamed.UserSession

/**
 * 验证码登录
 */
class LoginByCodeViewModel(application: Application) : BaseViewModel(application) {

    //文字颜色，手机号满11位时变色
    var textColor: ObservableInt = ObservableInt(
        ContextCompat.getColor(
            application,
            R.color.color_999999
        )
    )

    // 登录 手机号，验证码
    val phoneNumber: ObservableField<String> = ObservableField("")
    /**
     * Starts empty, so the isEmpty check in loginByPhoneAndCode blocks login until a code is
     * typed.
     */
    val verifyCode: ObservableField<String> = ObservableField("")

    // 验证码是否发送成功
    val ifSendCodeSuccess = ObservableBoolean(false)

    //是否勾选服务协议
    val ifProtocolSelect: ObservableBoolean = ObservableBoolean(false)

    /**
     * 服务协议
     */
    var ifProtocolSelectBindingCommand: BindingCommand<Boolean> =
        BindingCommand { b -> ifProtocolSelect.set(b) }

    /**
     * textColor follows phoneNumber only after this registration; until then it keeps its initial
     * grey.
     */
    override fun onCreate() {
        super.onCreate()
        phoneNumber.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, i: Int) {
                // Only a length of exactly 11 gives color_D8E5FF; 10 or 12 characters, or null,
                // fall back to color_999999. Length alone is checked here, not the number format.
                if (phoneNumber.get() != null && phoneNumber.get()!!.length == 11) {
                    textColor.set(
                        ContextCompat.getColor(
                            getApplication(),
                            R.color.color_D8E5FF
                        )
                    )

                } else {
                    textColor.set(
                        ContextCompat.getColor(
                            getApplication(),
                            R.color.color_999999
                        )
                    )
                }
            }
        })

    }

    private fun goToMainActivity() {
        startActivity(MainActivity::class.java)
        finish()
    }

    /*接收验证码之前的手机号校验*/
    fun checkPhone() {
        // Uses the same isMobileSimple check as login; on failure the phone error toast is shown
        // and no code request is made.
        if (!PhoneUtils.isMobileSimple(phoneNumber.get())) {
            ToastUtils.showShortSafe(getApplication<Application>().getString(R.string.login_phone_error))
            return
        }

        getCode()
    }

    /**
     * 获取验证码
     */
    @SuppressLint("CheckResult")
    fun getCode() {
        // getCode does no validation of its own, so a caller other than checkPhone sends whatever
        // phoneNumber holds; sysType is always "2".
        val map = HashMap<String, Any>()
        map["sysType"] = "2"
        map["phoneNum"] = phoneNumber.get()!!
        RetrofitClient.getInstance().create(ReportApi::class.java).sendCode(map)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe({
                @Suppress("UNCHECKED_CAST")
                it as BaseResponse<String>
                // 10001 counts as success and raises ifSendCodeSuccess; nothing here resets it, so
                // it stays true for the life of this view model.
                if (it.code == 10001) {
                    ToastUtils.showShortSafe(getApplication<Application>().getString(R.string.login_phone_code_success))
                    ifSendCodeSuccess.set(true)
                } else {
                    // Any other code shows the server message and leaves ifSendCodeSuccess
                    // unchanged.
                    ToastUtils.showShort(it.message)
                }
            }, {
                ToastUtils.showShort((it as ResponseThrowable).responseMessage)
                it.printStackTrace()
            }, {

            })
    }

    /**
     * Opens WebViewActivty with title and url extras; goToUserPrivacy builds the same bundle for
     * the privacy page.
     */
    fun goToAgreement() {
        val bundle = Bundle()
        bundle.putSerializable("title", "用户服务协议")
        bundle.putSerializable("url", ServerUrls.userAgreementUrl)
        startActivity(WebViewActivty::class.java, bundle)
    }

    fun goToUserPrivacy() {
        val bundle = Bundle()
        bundle.putSerializable("title", "隐私政策")
        bundle.putSerializable("url", ServerUrls.userPrivacyUrl)
        startActivity(WebViewActivty::class.java, bundle)
    }

    /**
     * 登录
     */
    @SuppressLint("CheckResult")
    fun loginByPhoneAndCode() {
        // 用户协议
        if (!ifProtocolSelect.get()) {
            // Checks run in this order: agreement, empty phone, phone format, empty code. The
            // first failure shows its toast and returns, so each tap shows at most one message.
            ToastUtils.showShortSafe(getApplication<Application>().getString(R.string.str_login_select_tips))
            return
        }
        if (TextUtils.isEmpty(phoneNumber.get())) {
            ToastUtils.showShortSafe(getApplication<Application>().getString(R.string.login_phone_empty))
            return
        }
        if (!PhoneUtils.isMobileSimple(phoneNumber.get())) {
            ToastUtils.showShortSafe(getApplication<Application>().getString(R.string.login_phone_error))
            return
        }
        if (TextUtils.isEmpty(verifyCode.get())) {
            ToastUtils.showShortSafe(getApplication<Application>().getString(R.string.login_code_empty))
            return
        }
        // Values are nullable because ObservableField.get may return null; the checks above have
        // already rejected empty ones.
        val map = HashMap<String, String?>()
        map["account"] = phoneNumber.get()
        map["code"] = verifyCode.get()
        RetrofitClient.getInstance().create(UserApi::class.java).login(map)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe({
                @Suppress("UNCHECKED_CAST")
                it as BaseResponse<UserEntity>
                // On 10001 the steps run in order: login type, analytics account, then the saved
                // user; navigation waits for the save callback.
                if (it.code == 10001) {
                    //设置登录方式
                    UserSession.setLoginType(LoginType.LOGIN_BY_VERIFY_CODE)

                    //阿里统计
                    val uid = it.data.uid
                    MANServiceProvider.getService().getMANAnalytics().updateUserAccount(
                        it.data.name,
                        uid
                    )

                    //保存当前登录的用户
                    UserRepository.saveUserEntity(it.data, object : UserInfoUpdateListener {
                        override fun onUpdateInfoSuccess() {
                            goToMainActivity()
                        }

                        // If the save fails, the user stays on the login screen; neither this
                        // handler nor onUpdateComplete acts.
                        override fun onUpdateUserInfoFail(t: Throwable) {

                        }

                        override fun onUpdateComplete() {

                        }
                    })
                } else {
                    ToastUtils.showShort(it.message)
                }
            }, {
                // Request errors show ResponseThrowable.responseMessage, and the login screen
                // stays open.
                ToastUtils.showShort((it as ResponseThrowable).responseMessage)
                it.printStackTrace()
            }, {

            })
    }
}
