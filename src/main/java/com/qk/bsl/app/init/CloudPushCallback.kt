/*
 * Handles the cloud push registration result. On success it logs, then registers the Xiaomi and
 * Huawei vendor channels, so they start only after the main channel succeeds. On failure it only
 * logs the code and message.
 */
package com.qk.bsl.app.init

import android.content.Context
import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.register.HuaWeiRegister
import com.alibaba.sdk.android.push.register.MiPushRegister
import unnamed.Logger

class CloudPushCallback(private val context: Context) : CommonCallback {

    override fun onSuccess(response: String) {
        Logger.i("阿里推送初始化成功")

        //小米推送
        MiPushRegister.register(context, "", "")
        //华为推送
        HuaWeiRegister.register(context)
    }

    override fun onFailed(errorCode: String, errorMessage: String) {
        Logger.i("myapp", "init cloudchannel failed -- errorcode:$errorCode -- errorMessage:$errorMessage")
    }
}
