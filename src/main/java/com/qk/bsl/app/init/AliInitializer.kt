/*
 * Runs under AndroidX App Startup with no declared dependencies and sets up three Alibaba services
 * in order: feedback, cloud push, then mobile analytics. Feedback and analytics cast the context
 * to Application, so any other context throws ClassCastException. The push outcome arrives later
 * in CloudPushCallback.
 */
package com.qk.bsl.app.init

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.alibaba.sdk.android.feedback.impl.FeedbackAPI
import com.alibaba.sdk.android.man.MANService
import com.alibaba.sdk.android.man.MANServiceProvider
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory

/**
 * 这是一个用于初始化阿里系相关功能的初始化器
 *
 * 包括:
 * - [CloudPushService]云推送服务
 * - [FeedbackAPI]阿里意见反馈服务
 * - [MANService]阿里应用统计服务
 *
 */
class AliInitializer : Initializer<Unit> {

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return mutableListOf()
    }

    override fun create(context: Context) {
        initFeedback(context)
        initCloudChannel(context)
        initMobileAnalytics(context)
    }

    //配置阿里意见反馈
    private fun initFeedback(context: Context) {
        FeedbackAPI.init(
            context as Application,
            "YOUR_FEEDBACK_APP_KEY",  //应用Key
            "YOUR_FEEDBACK_APP_SECRET"
        )
    }


    //初始化CloudChannel推送通道  获取手机厂商deviceToken
    private fun initCloudChannel(applicationContext: Context) {

        // The push factory is initialised before the service is fetched and registered with a
        // callback on the same context.
        PushServiceFactory.init(applicationContext)
        PushServiceFactory.getCloudPushService()
            .register(applicationContext, CloudPushCallback(applicationContext))

    }

    //初始化阿里应用统计
    private fun initMobileAnalytics(context: Context) {
        val sInstance: MANService = MANServiceProvider.getService()
        sInstance.getMANAnalytics().setChannel("default")
        sInstance.getMANAnalytics().init(context as Application, context)

        var versionName = "0.0.0"
        // A failed package lookup or a null versionName, which makes the !! throw, is caught, so
        // the 0.0.0 fallback is kept.
        try {
            versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName!!
        } catch (e: Exception) {
            // do nothing
        }
        versionName = "$versionName.0"
        sInstance.getMANAnalytics().setAppVersion(versionName)
    }
}
