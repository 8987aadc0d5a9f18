/*
 * Binds the settings layout to SettingViewModel under BR.viewModel and sets the title. No click is
 * handled in this class, so each item's action is handled outside it.
 */
package com.qk.bsl.mvvm.view.activity

import android.os.Bundle

import com.qk.bsl.R
import com.qk.bsl.databinding.ActivitySettingBinding
import com.qk.bsl.mvvm.view.activity.base.BaseActivity
import com.qk.bsl.mvvm.viewmodel.SettingViewModel

/**
 * 设置页面：账号与安全、联系客服、帮助中心、关于、退出登录
 */
class SettingActivity : BaseActivity<ActivitySettingBinding, SettingViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_setting
    }

    override fun initVariableId(): Int {
        return com.qk.bsl.BR.viewModel
    }

    override fun initData() {
        super.initData()
        //使用TitleBar布局
        viewModel.title.set("设置")
    }

}
