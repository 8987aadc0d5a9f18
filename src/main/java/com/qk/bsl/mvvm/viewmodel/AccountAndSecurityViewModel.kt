/*
 * View model for the account and security screen. A switch bound to ifInfoOpenCheck shows whether
 * matching is open. updateIfOpen fills it from the locally stored user. Toggling the switch goes
 * through the binding command to modifyIfOpen, which sends the state to the server. On success the
 * new state is kept and written locally; on a rejected response it is shown briefly and then
 * reverted.
 */
package com.qk.bsl.mvvm.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableBoolean
import com.cydadex.mvvm.base.BaseViewModel
import com.cydadex.mvvm.http.BaseResponse
import com.qk.bsl.R
import com.qk.bsl.mvvm.model.pojo.UserEntity
import com.qk.bsl.mvvm.view.activity.CancelAccountActivity
import io.reactivex.Observable
import java.util.HashMap
import java.util.concurrent.TimeUnit
import unnamed.BindingCommand
import unnamed.RetrofitClient
import unnamed.RxUtils
import unnamed.ToastUtils
import unnamed.UserApi
import unnamed.UserCallback
import unnamed.UserRepository
import unnamed.UserSession

/**
 *desc   : 帐号和安全视图模型
 */
class AccountAndSecurityViewModel(application: Application) : BaseViewModel(application) {
    val ifInfoOpenCheck = ObservableBoolean()
    /**
     * The request is skipped only when the switch is turned on while the flag is already true.
     * Both (on, false) and (off, any) go to modifyIfOpen.
     */
    val onIfOpenCheckChangeCommand = BindingCommand<Boolean> { it: Boolean ->
        if (!it || !ifInfoOpenCheck.get()) {
            modifyIfOpen(it)
        }
    }

    @SuppressLint("CheckResult")
    private fun modifyIfOpen(modifyStatus: Boolean) {
        // With no logged-in user id, the method returns silently and nothing changes.
        val uid = UserSession.getUserId() ?: return
        val params: MutableMap<String, String> = HashMap()
        params["uid"] = uid
        // The sent value comes from the flag's state at call time, not from modifyStatus. For
        // example, flag false and toggled on sends "0".
        params["matchingState"] = (if (ifInfoOpenCheck.get()) "1" else "0")
        RetrofitClient.getInstance().create(UserApi::class.java)
            .updateUserMatchState(params)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe({
                val response = it as BaseResponse<*>
                // Success needs both isOk and code 10001; any other response takes the revert
                // path.
                if (response.isOk && response.code == 10001) {
                    ifInfoOpenCheck.set(modifyStatus)
                    ToastUtils.showShortSafe(getApplication<Application>().getString(R.string.qk_info_success))
                    // The local store uses 0 for open and 1 for closed, which matches how
                    // updateIfOpen reads it back.
                    UserRepository.updateUserMatchingState(if (modifyStatus) 0 else 1)
                } else {
                    // The flag is first set to the requested state and then reversed when the 200
                    // ms timer completes. A bound switch therefore flips visibly and springs back.
                    ifInfoOpenCheck.set(modifyStatus)
                    Observable.timer(200L, TimeUnit.MILLISECONDS)
                        .subscribe({}, {}, { ifInfoOpenCheck.set(!modifyStatus) })
                    ToastUtils.showShortSafe(response.message)
                }
            }, {
                // Network errors are only printed; the flag and the local store stay as they were.
                it.printStackTrace()
            }, {

            })
    }

    /**
     * 跳转去注销账户
     */
    fun goToCancelAccount() {
        startActivity(CancelAccountActivity::class.java)
    }

    /**
     * 更新匹配状态
     */
    fun updateIfOpen() {
        UserRepository.getUserFromLocal(object : UserCallback {
            override fun onResult(userEntity: UserEntity) {
                ifInfoOpenCheck.set(userEntity.userMatchingState == 0)
            }
        })
    }
}
