/*
 * Supplies only the layout and BR.viewModel. This class overrides neither initData nor
 * initViewObservable, so any checking and navigation must come from SplashViewModel, for example
 * through BaseActivity's startActivityEvent.
 */
package com.qk.bsl.mvvm.view.activity

import android.os.Bundle
import com.qk.bsl.BR
import com.qk.bsl.R
import com.qk.bsl.databinding.ActivitySplashBinding
import com.qk.bsl.mvvm.view.activity.base.BaseActivity
import com.qk.bsl.mvvm.viewmodel.SplashViewModel

/**
 * The launcher: shows the splash while SplashViewModel checks the app's signature and the saved
 * login, then goes to the login screen or Main.
 */
class SplashActivity : BaseActivity<ActivitySplashBinding, SplashViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_splash
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }
}
