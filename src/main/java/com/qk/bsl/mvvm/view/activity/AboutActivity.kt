package com.qk.bsl.mvvm.view.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.qk.bsl.R
import com.qk.bsl.databinding.ActivityAboutBinding
import com.qk.bsl.mvvm.view.activity.base.BaseActivity
import com.qk.bsl.mvvm.viewmodel.AboutViewModel
import com.taobao.sophix.SophixManager
import com.tbruyelle.rxpermissions2.RxPermissions
import unnamed.Logger

class AboutActivity : BaseActivity<ActivityAboutBinding, AboutViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_about
    }

    override fun initVariableId(): Int {
        return 1
    }

    /**
     * 设置电话号码可点击
     */
    private fun initPhoneNumber() {
        val spanContent= SpannableString(getString(R.string.setting_fun_about_copy_right_text))
        val span:ClickableSpan= object : ClickableSpan() {
            override fun onClick(widget: View) {
                // ACTION_DIAL only fills in the number in the dialer, so no call permission is
                // needed.
                val dialer = Intent().setAction(Intent.ACTION_DIAL)
                val data =
                    Uri.parse(getString(R.string.tel_010))
                dialer.data = data
                startActivity(dialer)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(this@AboutActivity, R.color.common_color_primary)
            }
        }
        spanContent.setSpan(span,5,17,34)
        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpan.
        binding?.copyrightText?.movementMethod = LinkMovementMethod.getInstance()
        binding?.copyrightText?.text=spanContent
    }
    @SuppressLint("CheckResult")
    private fun subscribePermissionAndPatch(){
        viewModel.ifRequestPermissionAndgetPatch.observe(this){ it->
            Logger.i(it)
            if(it){
                val rxPermissions = RxPermissions(this@AboutActivity)
                // The patch query runs inside the subscriber, so it waits until the user has
                // answered the permission request.
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe { aBoolean ->
                    SophixManager.getInstance().queryAndLoadNewPatch()
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        //使用TitleBar布局
        viewModel.title.set(getString(R.string.setting_fun_about_title))
        viewModel.getVersionName()
        initPhoneNumber()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        subscribePermissionAndPatch()
    }


}
