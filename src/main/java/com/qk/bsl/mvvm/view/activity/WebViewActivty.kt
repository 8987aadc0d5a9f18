/*
 * Copies the title and url extras into WebViewViewModel. Either may be null when absent and is
 * passed on as is. Both are set during initData, so they are in place before initViewObservable
 * runs.
 */
package com.qk.bsl.mvvm.view.activity

import android.os.Bundle
import com.qk.bsl.BR
import com.qk.bsl.R
import com.qk.bsl.databinding.ActivityWebviewBinding
import com.qk.bsl.mvvm.view.activity.base.BaseActivity
import com.qk.bsl.mvvm.viewmodel.WebViewViewModel

/**
 * Shows an H5 page (the user agreement, the privacy policy) under a toolbar; extras "title" and
 * "url".
 */
class WebViewActivty : BaseActivity<ActivityWebviewBinding, WebViewViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_webview
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        viewModel.title.set(intent?.getStringExtra("title"))
        viewModel.setUrl(intent?.getStringExtra("url"))
    }
}
