/*
 * Extends BaseApplication, so getInstance is set before the IWXAPI is built and registered; the
 * instance is kept in a companion property that other classes read as a static.
 */
package com.qk.bsl.app

import androidx.lifecycle.ProcessLifecycleOwner
import com.cydadex.mvvm.base.BaseApplication
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * The app's Application: registers the app with WeChat (for pay and its entry activities) and
 * lets ApplicationObserver follow the app's lifecycle. The third-party SDKs start from
 * androidx.startup's ThirdPartyInitializer.
 */
class AppApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        mWxApi = WXAPIFactory.createWXAPI(this, WECHAT_APP_ID, true)
        mWxApi.registerApp(WECHAT_APP_ID)
        ProcessLifecycleOwner.get().lifecycle.addObserver(ApplicationObserver())
    }

    companion object {
        /** Placeholder, as in PayViewModel: the WeChat app id is not part of the sources. */
        const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"

        @JvmStatic
        lateinit var mWxApi: IWXAPI
    }
}
