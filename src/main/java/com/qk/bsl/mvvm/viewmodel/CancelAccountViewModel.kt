/*
 * Drives an account-cancellation flow through data-bound fields that a view observes. A 30-tick
 * countdown keeps the continue-cancel button disabled until it runs out. The user then picks a
 * reason, writes a suggestion and requests a verification code, which starts a 60-tick resend
 * countdown. Submitting sends the code, reason and suggestion, then logs out and opens the
 * code-login screen. The navigation methods only flip boolean flags or finish, leaving the screen
 * changes to the observer.
 */
package com.qk.bsl.mvvm.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.cydadex.mvvm.base.BaseViewModel
import com.cydadex.mvvm.http.BaseResponse
import com.cydadex.mvvm.http.ResponseThrowable
import com.qk.bsl.R
import com.qk.bsl.mvvm.view.activity.LoginByCodeActivity
import java.util.HashMap
import unnamed.BindingCommand
import unnamed.CountDownTimer
import unnamed.ReportApi
import unnamed.RetrofitClient
import unnamed.RxUtils
import unnamed.ToastUtils
import unnamed.UserRepository
import unnamed.UserSession

class CancelAccountViewModel : BaseViewModel {
    val ifCancelClickable = ObservableBoolean()//继续注销按钮是否可点击
    /**
     * Ticks left before the continue-cancel button turns clickable; the label's initial text
     * already shows 30.
     */
    private var goOnCancelSeconds = 30
    val goOnCancelStr = ObservableField<String>("${getApplication<Application>().getString(R.string.go_on_cancel)}($goOnCancelSeconds)")
    //选择注销原因后填写原因
    val suggestStr = ObservableField<String>()
    /**
     * Always shown as "length/500". The callback registered in the constructor rewrites it
     * whenever suggestStr changes.
     */
    val countStr = ObservableField<String>("0/500")
    //是否前往填写原因页面
    val ifGoToReason = ObservableBoolean()


    //是否前往填写验证码页面
    val ifGoToVerify = ObservableBoolean()
    //验证码页面提示语
    val tipText = ObservableField<String>()

    //验证码发送时提示语
    val verifyPhoneNumberDesc = ObservableField<String>(getApplication<Application>().getString(R.string.code_send) + UserSession.getUserPhone() + getApplication<Application>().getString(R.string.phone_number))

    //重新发送验证码按钮文字
    val sendVerifyStr = ObservableField<String>(getApplication<Application>().getString(R.string.send_verify))
    /**
     * Created on the first successful code send and reused for every later one.
     */
    private var sendVerifyTimer: CountDownTimer? = null

    //重新发送验证码按钮是否可点击
    val ifSendAgainClickable = ObservableBoolean(true)

    //输入的验证码
    val verifyCode = ObservableField<String>()

    //是否验证码发送成功
    val ifSendCodeSuccess = ObservableBoolean(false)

    //是否更新Chip
    val ifUpdateChip = ObservableBoolean(false)


    //选择的原因
    val chipSelectStr = ObservableField<String>()

    /**
     * A secondary constructor body runs after all property initializers, including
     * cancelCountTimer further down. The field is therefore already null here, so each instance
     * creates its own timer.
     */
    constructor(application: Application) : super(application) {
        if (cancelCountTimer == null) {
            cancelCountTimer = CountDownTimer()
            cancelCountTimer?.interval(1000) {
                // Each tick shows the current value and then decrements it. With 30, the labels go
                // from (30) to (1), and the 31st tick enables the button, drops the number and
                // cancels the timer.
                if (goOnCancelSeconds > 0) {
                    goOnCancelStr.set("${getApplication<Application>().getString(R.string.go_on_cancel)}($goOnCancelSeconds)")
                    goOnCancelSeconds--
                } else {
                    ifCancelClickable.set(true)
                    goOnCancelStr.set(getApplication<Application>().getString(R.string.go_on_cancel))
                    cancelCountTimer?.cancel()
                }
            }
        }
        suggestStr.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(p0: Observable?, p1: Int) {
                // A null suggestion counts as length 0, so clearing the field shows "0/500".
                countStr.set("${suggestStr.get()?.length ?: 0}/500")
            }
        })
    }

    private fun startCountDown() {
        if (sendVerifyTimer == null) {
            sendVerifyTimer = CountDownTimer()
        }
        // Declared as a local, so every call starts again at 60 rather than carrying on from a
        // previous countdown.
        var surplusTime = 60
        sendVerifyTimer?.interval(1000) {
            if (surplusTime > 0) {
                sendVerifyStr.set("${getApplication<Application>().getString(R.string.send_verify_phone)}${surplusTime}s")
                surplusTime--
            } else {
                ifSendAgainClickable.set(true)
                sendVerifyStr.set(getApplication<Application>().getString(R.string.send_verify_phone))
                sendVerifyTimer?.cancel()
            }
        }
    }

    /**
     * The Boolean passed in is ignored; any chip change only raises ifUpdateChip for the view.
     */
    val onChipChangeCommand = BindingCommand<Boolean>(
        { _: Boolean ->
            ifUpdateChip.set(true)
        }
    )

    val ifCancelSuccess = ObservableBoolean(false)

    /**
     * 提交注销
     */
    @SuppressLint("CheckResult")
    fun confirmCancel() {
        val vCode = verifyCode.get()
        // An empty code stops here with a toast and sends no request.
        if (vCode.isNullOrEmpty()) {
            ToastUtils.showShortSafe(getApplication<Application>().getString(R.string.error_empty_code))
            return
        }
        val hashMap = HashMap<String, String>()
        // A missing user id returns silently, with no toast.
        val uid = UserSession.getUserId() ?: return
        hashMap["uid"] = uid
        hashMap["code"] = vCode
        // An unselected reason or empty suggestion is sent as an empty string, not omitted.
        hashMap["reason"] = chipSelectStr.get() ?: ""
        hashMap["proposal"] = suggestStr.get() ?: ""
        val request: ReportApi = RetrofitClient.getInstance().create(ReportApi::class.java)
        request.cancelAccount(hashMap)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe({ result ->
                val response = result as BaseResponse<*>
                val code = response.code
                if (code == 10001) {
                    // Only a response code of 10001 takes this path. It logs out and starts the
                    // login screen before raising ifCancelSuccess for the view.
                    UserRepository.logOut()
                    startActivity(LoginByCodeActivity::class.java)
                    ifCancelSuccess.set(true)
                } else {
                    // Any other code shows the server's message and leaves all state unchanged.
                    ToastUtils.showShort(response.message)
                }
            }, { throwable: Throwable ->
                val error: ResponseThrowable = throwable as ResponseThrowable
                ToastUtils.showShort(error.responseMessage)
                throwable.printStackTrace()
            }, {})
    }

    /**
     * Cancelling both timers stops ticks from writing to the bound fields after the view model is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelCountTimer?.cancel()
        sendVerifyTimer?.cancel()
    }

    private var cancelCountTimer: CountDownTimer? = null
    @SuppressLint("CheckResult")
    fun sendVerifyCode() {
        // As in confirmCancel, no user id means no request and no feedback.
        val uid = UserSession.getUserId() ?: return
        val hashMap = HashMap<String, String>()
        hashMap["sysType"] = "2"
        hashMap["uid"] = uid

        val request: ReportApi = RetrofitClient.getInstance().create(ReportApi::class.java)
        request.sendCodeByUid(hashMap)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe({ result ->
                val response = result as BaseResponse<*>
                val code = response.code
                if (code == 10001) {
                    ToastUtils.showShortSafe(getApplication<Application>().getString(R.string.code_send_success))
                    ifSendCodeSuccess.set(true)
                    // The resend countdown starts only on code 10001, so a failed send leaves the
                    // resend label as it was.
                    startCountDown()
                } else {
                    ToastUtils.showShort(response.message)
                }
            }, { throwable: Throwable ->
                val error: ResponseThrowable = throwable as ResponseThrowable
                ToastUtils.showShort(error.responseMessage)
                throwable.printStackTrace()
            }, {})
    }


    /**
     * 前往填写验证码页面
     */
    fun goNextStep() {
        // Only raises a flag; the view observing ifGoToVerify performs the navigation.
        ifGoToVerify.set(true)
    }

    fun goOnCancel() {
        // Raises ifGoToReason for the view to open the reason page.
        ifGoToReason.set(true)
    }

    /**
     * 考虑一下
     */
    fun thinkMore() {
        // Closes the screen without sending any request.
        finish()
    }


}
