/*
 * Loads one teacher's profile from the server by id and exposes the name, honor, expertise and
 * portrait as observable fields for data binding. getTeacherDetails sends the id in a one-entry
 * map to queryTeacherInfo. It ties the request to the lifecycle provider and applies the scheduler
 * and exception transformers. Then it either copies the response fields or shows the server's
 * message.
 */
package com.qk.bsl.mvvm.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.cydadex.mvvm.base.BaseViewModel
import com.cydadex.mvvm.http.BaseResponse
import com.cydadex.mvvm.http.ResponseThrowable
import com.qk.bsl.R
import com.qk.bsl.mvvm.model.pojo.EducationalAgencyTeacher
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.util.HashMap
import unnamed.ChildrenApi
import unnamed.RetrofitClient
import unnamed.RxUtils
import unnamed.ToastUtils

class TeacherDetailsViewModel(application: Application) : BaseViewModel(application) {

    val userPortraitPlaceHolder = ObservableInt(R.drawable.icon_default_avatar)
    val thisPortrait = ObservableField<String?>()
    //姓名
    val name = ObservableField<String?>()
    //荣誉
    val honor = ObservableField<String?>()
    //专长
    val expertise = ObservableField<String?>()

    @SuppressLint("CheckResult")
    fun getTeacherDetails(tid:String?){
        // A null or blank id returns before any request is made, so the fields keep whatever
        // values they held before.
        if(tid.isNullOrBlank())
            return

        val params = HashMap<String, String>()
        params["tid"] =tid
        RetrofitClient.getInstance().create(ChildrenApi::class.java)
            .queryTeacherInfo(params)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer()).subscribe(
                Consumer {
                    it as BaseResponse<EducationalAgencyTeacher>
                    // Only code 10001 counts as success; a success whose data is null leaves every
                    // field unchanged.
                    if (10001 == it.code){
                        it.data?.let { data ->
                            name.set(data.name)
                            honor.set(data.honor)
                            expertise.set(data.expertise)
                            thisPortrait.set(data.portrait)
                        }
                    } else {
                        ToastUtils.showShort(it.message)
                    }
                },
                Consumer {
                    // After exceptionTransformer, errors arrive as ResponseThrowable. The dialog
                    // is dismissed here too, because in RxJava the completion Action does not run
                    // after an error.
                    it as ResponseThrowable
                    dismissDialog()
                    ToastUtils.showShort(it.responseMessage)
                    it.printStackTrace()
                },
                Action {
                    dismissDialog()
                }
            )
    }
}
