/*
 * Receives callbacks from the WeChat SDK. onCreate passes the launching intent to the shared API
 * from AppApplication, which calls back onReq or onResp on this activity. Requests are only
 * logged, and a response of type 5 with ERR_OK shows the payment-success toast.
 */
package com.qk.bsl.wxapi

import android.app.Activity
import android.os.Bundle
import com.qk.bsl.R
import com.qk.bsl.app.AppApplication
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import unnamed.Logger
import unnamed.ToastUtils

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var wxAPI: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxAPI = AppApplication.mWxApi
        // wxAPI must be assigned first, because reading a lateinit field before assignment throws.
        wxAPI.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq?) {
        Logger.i(baseReq)
    }

    override fun onResp(baseResp: BaseResp?) {
        Logger.i(baseResp)
        when (baseResp?.type) {
            5 -> {
                if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                    ToastUtils.showShortSafe(getString(R.string.pay_success))
                }
            }
        }
    }
}
