/*
 * Requests a login token once in initData and routes the two outcomes. A token goes to
 * LoginByAuthViewModel; a failure shows its message and opens LoginByCodeActivity. Success is
 * observed through the view model's ifGoToMain flag, and when that turns true this screen starts
 * MainActivity and finishes itself.
 */
package com.qk.bsl.mvvm.view.activity

import android.os.Bundle
import androidx.databinding.Observable
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.qk.bsl.BR
import com.qk.bsl.R
import com.qk.bsl.databinding.ActivityLoginByAuthBinding
import com.qk.bsl.mvvm.view.activity.base.BaseActivity
import com.qk.bsl.mvvm.viewmodel.LoginByAuthViewModel
import unnamed.ToastUtils

/**
 * 一键登录: the sign-in service hands over a token for this device's number, which the view model
 * logs in with; without one the user logs in by code.
 */
class LoginByAuthActivity : BaseActivity<ActivityLoginByAuthBinding, LoginByAuthViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_login_by_auth
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        PhoneNumberAuthHelper.getInstance(this, object : TokenResultListener {
            override fun onTokenSuccess(token: String) {
                // This only hands the token on; leaving the screen waits for ifGoToMain.
                viewModel.setToken(token)
            }

            override fun onTokenFailed(message: String) {
                ToastUtils.showShort(message)
                // LoginByCodeActivity finishes this one as the bottom activity.
                startActivity(LoginByCodeActivity::class.java, null)
            }
        }).getLoginToken(this, 5000)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.ifGoToMain.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The callback also fires when the flag changes to false, which is ignored here.
                if (viewModel.ifGoToMain.get()) {
                    startActivity(MainActivity::class.java, null)
                    // Finishing removes the login screen, so Back from Main does not return to it.
                    finish()
                }
            }
        })
    }
}
