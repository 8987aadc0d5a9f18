/*
 * Handles taps on the settings screen. Most of them open another activity, the support entry opens
 * the feedback SDK page, and logOut signs the user out.
 */
package com.qk.bsl.mvvm.viewmodel

import android.app.Application
import android.os.Bundle
import com.alibaba.sdk.android.feedback.impl.FeedbackAPI
import com.alibaba.sdk.android.man.MANServiceProvider
import com.cydadex.mvvm.base.BaseViewModel
import com.qk.bsl.mvvm.view.activity.AboutActivity
import com.qk.bsl.mvvm.view.activity.AccountAndSecurityActivity
import com.qk.bsl.mvvm.view.activity.LoginByCodeActivity
import com.qk.bsl.mvvm.view.activity.WebViewActivty
import unnamed.ServerUrls
import unnamed.UserRepository
import unnamed.UserSession

class SettingViewModel(application: Application) : BaseViewModel(application){
    /**
     * 点击“账号与安全”
     */
    fun goGoAccountAndSecurity(){
        startActivity(AccountAndSecurityActivity::class.java)
    }

    /**
     * 点击“联系客服”
     */
    fun clickClientService(){
        // The session user name is set as the feedback nickname before the page opens.
        FeedbackAPI.setUserNick(UserSession.getUserName())
        FeedbackAPI.openFeedbackActivity()
    }

    /**
     * 点击“帮助中心”
     */
    fun clickHelp(){
        val bundle = Bundle()
        // The web page gets its title and address through the "title" and "url" extras.
        bundle.putSerializable("title","常见问题")
        bundle.putSerializable("url",ServerUrls.USER_FAQ_URL)
        startActivity(WebViewActivty::class.java,bundle)
    }

    /**
     * 退出登录
     */
    fun logOut(){
        //清除统计分析中的用户账号
        MANServiceProvider.getService().getMANAnalytics().updateUserAccount("","")
        // The analytics account is cleared before the session is dropped, and then the code-login
        // screen opens.
        UserRepository.logOut()
        startActivity(LoginByCodeActivity::class.java)

    }

    /**
     * 查看关于
     */
    fun goToAbout(){
        startActivity(AboutActivity::class.java)
    }


}
