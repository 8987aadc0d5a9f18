/*
 * Runs a payment screen: it tracks which method is chosen, shows a 30-minute countdown, and starts
 * Alipay or WeChat app payments from orders fetched over HTTP. For Alipay, onAlipayClick fetches
 * an encoded order string, unpacks it and hands it to aliPay, which runs PayTask on a worker
 * thread and posts the result to payHandler. A "9000" status there sets ifPaySuccess, and the
 * callback registered in onCreate then opens MainActivity. For WeChat, onWechatClick builds a
 * PayReq from the server's order and passes it to PayHelper. The timer made in onCreate is
 * cancelled when time runs out or in onDestroy.
 */
package com.qk.bsl.mvvm.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.alipay.sdk.app.PayTask
import com.milenor.kkgsuhf.Saifjdf
import com.cydadex.mvvm.base.BaseViewModel
import com.cydadex.mvvm.http.BaseResponse
import com.qk.bsl.mvvm.model.pojo.response.PayOrderResponse
import com.qk.bsl.mvvm.view.activity.MainActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import kotlin.text.Regex
import unnamed.AppContextHolder
import unnamed.BindingCommand
import unnamed.ChildrenApi
import unnamed.CountDownTimer
import unnamed.DateUtils
import unnamed.GzipUtils
import unnamed.Logger
import unnamed.PayHelper
import unnamed.PayResult
import unnamed.RetrofitClient
import unnamed.RxUtils
import unnamed.ToastUtils
import unnamed.UserApi
import unnamed.UserSession

class PayViewModel(application: Application) : BaseViewModel(application) {

    val agencyName: ObservableField<String> = ObservableField()
    val orderId: ObservableField<String> = ObservableField()
    val priceDesc: ObservableField<String> = ObservableField("")
    val timeDesc: ObservableField<String> = ObservableField("支付剩余时间  30:00")
    /**
     * Message.what tag shared by aliPay, which sends the result, and payHandler, which matches on
     * it, so both sides must use this same value.
     */
    private val payFlag: Int = 1
    val ifSelectAliPay: ObservableBoolean = ObservableBoolean(true)
    val ifPaySuccess: ObservableBoolean = ObservableBoolean()
    val extData: ObservableField<String> = ObservableField("appointment")

    /**
     * 支付倒计时
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * 倒计时总时长（毫秒）
     */
    var totalTime: Int = 1000 * 60 * 30


    //选择支付宝支付
    var selectAliPayCommand = BindingCommand<Boolean> { t ->
        if (t)
            // A false argument leaves the selection as it is, so the two commands act like a pair
            // of radio buttons.
            ifSelectAliPay.set(true)
    }

    //选择微信支付
    var selectWeChatPayCommand = BindingCommand<Boolean> { t ->
        if (t)
            ifSelectAliPay.set(false)
    }

    /**
     * A Handler built with no Looper argument binds to the Looper of the thread that constructs
     * the view model, so the worker thread's result is handled back on that thread.
     */
    @SuppressLint("HandlerLeak")
    private val payHandler = object : Handler() {
        override fun handleMessage(msg: Message) {

            when (msg.what) {
                payFlag -> {
                    // msg.obj is the Map returned by payV2, and PayResult wraps it to read the
                    // status.
                    val payResult = PayResult(msg.obj as Map<String, String>)
                    val resultStatus = payResult.getResultStatus()
                    // "9000" 表示支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Any other status leaves ifPaySuccess unchanged, and no message is shown.
                        ifPaySuccess.set(true)
                    }
                }
            }
        }
    }

    /**
     * 支付宝 APP支付
     */
    private fun aliPay(appInfo: String) {
        Logger.i(appInfo)
        val payTask = Runnable {
            // 构造PayTask 对象
            val alipay = PayTask(AppContextHolder.getAppManager().currentActivity())
            // 调用支付接口，获取支付结果
            val result = alipay.payV2(appInfo, true);
            Logger.i(result.toString())
            val msg = Message()
            msg.what = payFlag
            msg.obj = result
            payHandler.sendMessage(msg)
        }

        // 支付接口需在子线程调用
        val payThread = Thread(payTask)
        // The thread is not kept; its result reaches the view model only through payHandler.
        payThread.start()
    }

    fun clickPay() {
        if(ifSelectAliPay.get())
            onAlipayClick()
    }

    /**
     * 获取支付宝订单信息并发起支付
     */
    @SuppressLint("CheckResult")
    fun onAlipayClick() {
        var requestMap = HashMap<String, Any>()
        requestMap.put("uid", UserSession.getUserId())
        // orderId must be set before this is called, because the `!!` throws when it is null.
        requestMap.put("sid", orderId.get()!!)
        RetrofitClient.getInstance().create(ChildrenApi::class.java)
            .signingOrPayCourseOrder(requestMap)
            .compose(RxUtils.schedulersTransformer()) //线程调度
            .compose(RxUtils.exceptionTransformer())    // 网络错误的异常转换
            .subscribe({
                it as BaseResponse<String>
                if (it.code == 10001) {
                    // The payload is gunzipped, stripped of every newline, passed through
                    // Saifjdf.fdhjodh, and then trimmed; a 10-character result keeps its 8 inner
                    // characters, and a result shorter than 2 characters makes substring throw.
                    val decodeData = GzipUtils.gunzip(it.data as String)
                    val repStr = decodeData.replace(Regex("\\n"), "")
                    val decryStr = Saifjdf.fdhjodh(repStr)
                    // 去掉首尾各一个字符
                    val finalStr = decryStr.substring(1, decryStr.length - 1)
                    aliPay(finalStr)
                } else {
                    // Codes other than 10001 show the server message when there is one; request
                    // errors only print a stack trace.
                    it.message?.let { it1 -> ToastUtils.showShort(it1) }
                }
            }, {
                it.printStackTrace()
            }, {
            }
            )
    }

    override fun onCreate() {
        super.onCreate()

        // The callback fires on every change, so it checks the value and navigates only on true.
        ifPaySuccess.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if (ifPaySuccess.get()) {
                    startActivity(MainActivity::class.java)
                }
            }
        })

        if (countDownTimer == null) {
            countDownTimer = CountDownTimer()
            // `it` is the tick count. At tick 3 the remaining time is 1800000 - 3000 = 1797000 ms.
            // At tick 1800 it reaches 0, so the text is cleared and the timer stops itself.
            countDownTimer!!.interval(1000) {
                //回调的间隔时间，也就是1000毫秒
                if ((totalTime - 1000 * it) > 0) {
                    timeDesc.set("支付剩余时间  " + DateUtils.getMinSecondTime((totalTime - 1000 * it)))
                } else {
                    timeDesc.set("")
                    countDownTimer?.cancel()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is cancelled here too, because it keeps ticking if the screen closes before
        // the 30 minutes are up.
        countDownTimer?.cancel()
    }

    /**
     * 微信 APP支付
     */
    @SuppressLint("CheckResult")
    fun onWechatClick() {
        var requestMap = HashMap<String, Any>()
        requestMap.put("uid", UserSession.getUserId())
        // The server gets the user id and a fixed "int" value of "3"; no order id is sent.
        requestMap.put("int", "3")
        RetrofitClient.getInstance().create(UserApi::class.java)
            .unifiedWechatOrderApp(requestMap)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())    // 网络错误的异常转换
            .subscribe({
                it as BaseResponse<PayOrderResponse>
                if (it.code == 10001) {
                    val req = PayReq()
                    req.appId = "YOUR_WECHAT_APP_ID"
                    val payOrderResponse = it.data as PayOrderResponse
                    // The fields are copied one to one from the server order, with packages mapped
                    // to packageValue, and extData defaults to "appointment".
                    req.partnerId = payOrderResponse.partnerid
                    req.prepayId = payOrderResponse.prepayid
                    req.packageValue = payOrderResponse.packages
                    req.nonceStr = payOrderResponse.noncestr
                    req.timeStamp = payOrderResponse.timestamp
                    req.sign = payOrderResponse.sign
                    req.extData = extData.get() // optional
                    PayHelper.pay(req)
                } else {
                    it.message?.let { it1 -> ToastUtils.showShort(it1) }
                }
            }, {
                it.printStackTrace()
            }, {
            }
            )
    }
}
