/*
 * Runs under AndroidX App Startup with no declared dependencies and prepares logging, base
 * utilities and crash handling. Logger and BaseInitializer are set up first, then the crash screen
 * config, then Bugly reporting.
 */
package com.qk.bsl.app.init

import android.content.Context
import androidx.startup.Initializer
import com.qk.bsl.R
import com.qk.bsl.mvvm.view.activity.MainActivity
import com.qk.bsl.utils.crash.CaocConfig
import com.tencent.bugly.crashreport.CrashReport
import kotlin.collections.emptyList
import unnamed.BaseInitializer
import unnamed.CrashReportHolder
import unnamed.Logger
import unnamed.UserSession

/**
 * 这是一个用于初始化三方服务的初始化器
 *
 *
 */
class ThirdPartyInitializer : Initializer<Unit> {

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    override fun create(context: Context) {
        Logger.init(false)//初始化是否打印
        BaseInitializer.init(context)

        initCrash()
        initBugly(context)
    }

    //注册闪退处理更新回调
    private fun initCrash() {
        // The crash screen restarts into MainActivity with the launcher icon and hides error
        // details. It also tracks activities and keeps at least 2000 ms between handled crashes.
        CaocConfig.Builder.create()
            .backgroundMode(1)
            .enabled(true)
            .showErrorDetails(false)
            .showRestartButton(true)
            .trackActivities(true)
            .minTimeBetweenCrashesMs(2000)
            .errorDrawable(R.mipmap.ic_launcher)
            .restartActivity(MainActivity::class.java)
            .apply()
    }

    //注册腾讯Bugly异常捕获反馈
    private fun initBugly(context: Context) {
        //邀请码不为空时作为异常上报的用户标识
        CrashReportHolder.instance.init(context)

        val invitationCode = UserSession.getInviteCode()

        // A user id is set on Bugly only when the invite code is non-empty. Otherwise none is set
        // here.
        if (invitationCode.isNotEmpty()) CrashReport.setUserId(invitationCode)
    }
}
