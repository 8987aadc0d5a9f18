/*
 * Backs the order confirmation screen, where the view fills the observable fields with the chosen
 * course, the price text and the child. pay checks that a user and a child are present, posts the
 * course order, turns the response data into an order id and passes it to PayActivity with the
 * agency name and price text. courseOrderEntity must be set before pay is called, because its
 * agency and course ids are read with non-null assertions.
 */
package com.qk.bsl.mvvm.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.milenor.kkgsuhf.Saifjdf
import com.cydadex.mvvm.base.BaseViewModel
import com.cydadex.mvvm.http.BaseResponse
import com.qk.bsl.R
import com.qk.bsl.mvvm.model.pojo.ChildrenEntity
import com.qk.bsl.mvvm.model.pojo.EducationalAgencyCourse
import com.qk.bsl.mvvm.view.activity.PayActivity

import unnamed.ChildrenApi
import unnamed.GzipUtils
import unnamed.RetrofitClient
import unnamed.RxUtils
import unnamed.ToastUtils
import unnamed.UserSession

// 确认订单
class ConfirmCourseOrderViewModel(application: Application) : BaseViewModel(application) {

    val courseOrderEntity = ObservableField<EducationalAgencyCourse>()
    val timeDesc = ObservableField<String?>("")
    val allClassHourDesc = ObservableField<String?>("")
    val singleCourseDesc = ObservableField<String?>("")
    val weekClassHourDesc = ObservableField<String?>("")
    val selectChild = ObservableField<ChildrenEntity?>()
    val userPortraitPlaceHolder = ObservableInt(R.drawable.default_portrait)
    val ifShowSelectChild = ObservableBoolean(false)
    val priceDesc = ObservableField<String?>("")

    /* 以下为跳转到支付界面需要的字段 */
    val agencyName = ObservableField<String?>()

    fun clickSelectChild() {
        // Only raises the flag; nothing in this class sets it back to false.
        ifShowSelectChild.set(true)
    }

    fun goToPay(orderId: String) {
        val bundle = Bundle()
        bundle.putSerializable("agencyName", agencyName.get())
        bundle.putSerializable("orderId", orderId)
        // The price is sent as the display string from priceDesc, not as a number.
        bundle.putSerializable("price", priceDesc.get())
        startActivity(PayActivity::class.java, bundle)
    }

    // 提交并支付订单
    @SuppressLint("CheckResult")
    fun pay() {
        var userId = UserSession.getUserId()
        // A missing user ends pay without a message, while a missing child shows a prompt to pick
        // one first.
        if (userId == null) {
            return
        }

        if (selectChild.get() == null) {
            ToastUtils.showShort("请先选择孩子")
            return
        }
        val map: MutableMap<String, String> = HashMap<String, String>()

        map["uid"] = userId
        map["aid"] = courseOrderEntity.get()!!.agencyId
        map["cid"] = courseOrderEntity.get()!!.id
        // orderType is fixed at "2" for every order placed from here.
        map["orderType"] = "2"
        map["childrenId"] = selectChild.get()!!.uid

        RetrofitClient.getInstance().create(ChildrenApi::class.java)
            .addCourseOrder(
                map
            )
            .compose(
                RxUtils.bindToLifecycle(
                    this.lifecycleProvider
                )
            ) // 请求与View周期同步
            .compose(RxUtils.schedulersTransformer()) //线程调度
            .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
            .subscribe(
                { o ->
                    val response = o as BaseResponse<*>
                    // isOk and code 10001 must both hold; otherwise nothing happens and no message
                    // is shown.
                    if (response.isOk && response.code == 10001) {
                        //解析订单号
                        val string =
                            GzipUtils.gunzip(response.data as String?)
                        // Newlines in the unzipped text are removed before it is passed to
                        // Saifjdf.fdhjodh.
                        val orderId = Regex("\\n").replace(string, "")
                        val decryptString = Saifjdf.fdhjodh(orderId)
                        // The first and last characters of the result are dropped, so a
                        // 12-character result yields the 10 characters between them; a result
                        // shorter than 2 characters makes substring throw.
                        val substring = decryptString.substring(1, decryptString.length - 1)
                        goToPay(substring)
                    }
                },
                { throwable: Throwable -> throwable.printStackTrace() },
                {
                })
    }
}
