/*
 * Account and security screen. Once data initialisation runs, it sets the title bar text and asks
 * its view model to refresh the open state through updateIfOpen.
 */
package com.qk.bsl.mvvm.view.activity

import android.os.Bundle
import com.qk.bsl.R
import com.qk.bsl.databinding.ActivityAccountSecurityBinding
import com.qk.bsl.mvvm.view.activity.base.BaseActivity
import com.qk.bsl.mvvm.viewmodel.AccountAndSecurityViewModel

class AccountAndSecurityActivity: BaseActivity<ActivityAccountSecurityBinding,AccountAndSecurityViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_account_security
    }

    override fun initVariableId(): Int {
        return 1
    }

    override fun initData() {
        super.initData()
        //使用TitleBar布局
        viewModel.title.set(getString(R.string.user_FunAccountSecurityText))
        viewModel.updateIfOpen()
    }
}
