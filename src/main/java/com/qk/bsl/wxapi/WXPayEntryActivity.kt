/*
 * Receives WeChat payment results. onCreate hands the launching intent to the shared API, which
 * calls back onReq or onResp here. A successful pay response shows a toast. When its extData
 * equals "appointment", it also posts a RefreshPageEvent for the appointment page on RxBus. Every
 * response, successful, failed, of another type or null, ends by closing the activity.
 */
package com.qk.bsl.wxapi

import android.app.Activity
import android.os.Bundle
import com.qk.bsl.R
import com.qk.bsl.app.AppApplication
import com.qk.bsl.mvvm.model.bus.RefreshPage
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import unnamed.Logger
import unnamed.RefreshPageEvent
import unnamed.RxBus
import unnamed.ToastUtils

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var wxAPI: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxAPI = AppApplication.mWxApi
        wxAPI.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq?) {
        Logger.i(baseReq)
    }

    override fun onResp(baseResp: BaseResp?) {
        // A null response makes the safe call yield null, which falls to the else branch, so the
        // activity still closes.
        when (baseResp?.type) {
            ConstantsAPI.COMMAND_PAY_BY_WX -> {
                if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                    ToastUtils.showShortSafe(getString(R.string.pay_success))
                    // The cast assumes the SDK delivers a PayResp for COMMAND_PAY_BY_WX responses.
                    val payResp: PayResp = baseResp as PayResp
                    if (payResp.extData == "appointment") {
                        RxBus.getDefault().post(RefreshPageEvent(true, RefreshPage.APPOINTMENT))
                    }
                    finish()
                }
                else {
                    finish()
                }
            }
            else -> {
                finish()
            }
        }
    }
}
