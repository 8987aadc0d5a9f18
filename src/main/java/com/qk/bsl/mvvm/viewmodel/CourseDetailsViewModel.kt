/*
 * Holds the bound state of a course detail screen. getCourseDetails asks ChildrenApi for one
 * course by id and aid. When the response code is 10001, it stores the course and builds the
 * enrolment, hours and frequency texts from it; any other code shows the response message. buy
 * hands the stored course and agencyName to ConfirmCourseOrderActivity, so it needs a successful
 * load first. onCallClick opens the dialer with telephoneNumber.
 */
package com.qk.bsl.mvvm.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.cydadex.mvvm.base.BaseApplication
import com.cydadex.mvvm.base.BaseModel
import com.cydadex.mvvm.base.BaseViewModel
import com.cydadex.mvvm.http.ResponseThrowable
import com.qk.bsl.R
import com.qk.bsl.mvvm.model.pojo.EducationalAgencyCourse
import com.qk.bsl.mvvm.view.activity.ConfirmCourseOrderActivity
import java.util.HashMap
import unnamed.ChildrenApi
import unnamed.DefaultImage
import unnamed.DensityUtils
import unnamed.DeviceUtils
import unnamed.RetrofitClient
import unnamed.RxUtils
import unnamed.ToastUtils

class CourseDetailsViewModel(application: Application) : BaseViewModel(application) {
    //用户头像的占位图
    val userPortraitPlaceHolder = ObservableInt(R.mipmap.image_background_default)
    //获取用户的头像地址
    val userPortrait = ObservableField<String>(DefaultImage.IMAGE_DETAULT_URL)
    
    /**
     * Screen width in pixels minus the pixel value DensityUtils gives for 24f. It is computed
     * once, when the view model is built.
     */
    val sideLength = ObservableInt(DeviceUtils.getScreenWidth(BaseApplication.getInstance()) - DensityUtils.dp2px(24f))
    //获取课程信息
    val course = ObservableField<EducationalAgencyCourse>()
    //已报名人数
    val number = ObservableField("0")
    //价格描述
    val priceDesc = ObservableField("门市价 666")
    //课程信息title
    val classDesc = ObservableField("课程信息")
    //详情title
    val courseDesc = ObservableField("课程详情")
    //详情数据
    val courseDetailsData = ObservableField<String>()
    //购买说明title
    val buyDesc = ObservableField("购买说明")
    // 总课时
    val allClassHour = ObservableField<String>()
    //每周上课次数
    val weekClassHour = ObservableField<String>()
    //每节课的描述
    val singleCourseDesc = ObservableField<String>()
    
    //联系电话
    val telephoneNumber = ObservableField<String>()
    //联系机构 名称
    val agencyName = ObservableField<String>()
    val ifShow = ObservableBoolean(true)
    /**
     * Needs course to have been set by a successful getCourseDetails call, because the !! throws
     * while course is still empty.
     */
    fun buy() {

        val bundle = Bundle()
        // The receiving activity must read the same key strings, spelled as they are here.
        bundle.putSerializable("coutseEntity", course.get()!!)
        bundle.putSerializable("agencyName", agencyName.get())
        startActivity(ConfirmCourseOrderActivity::class.java, bundle)
    }
    
    @SuppressLint("CheckResult")
    fun getCourseDetails(id: String?, aid: String?) {
        // Either id missing ends the call silently, before any request or dialog handling.
        if (id == null) return
        if (aid == null) return
        val map = HashMap<String, String>()
        // An empty id also returns, so the request always carries a non-empty courseId.
        if (TextUtils.isEmpty(id)) {
            return
        }
        map.put("aid", aid)
        map.put("courseId", id)
        // The request is bound to the lifecycle first, so it stops with the screen, then given
        // schedulers, then its errors are mapped before subscribing.
        RetrofitClient.getInstance().create(ChildrenApi::class.java).getCourseDetails(map)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe(
                { response ->
                    if (response.code != 10001) {
                        ToastUtils.showShort(response.message)
                    } else {
                        course.set(response.data)
                        // The number field is turned into text, so a count of 5 shows as "5".
                        number.set(response.data.number.toString())
                        courseDetailsData.set(response.data.details)
                        // Each count gets a unit suffix. For example, allClassHour 12 becomes
                        // "12课时", attendClassNumWeek 2 becomes "2次/周" and classHourAttendClass 1
                        // becomes "1课时/次".
                        allClassHour.set(response.data.allClassHour.toString() + "课时")
                        weekClassHour.set(response.data.attendClassNumWeek.toString() + "次/周")
                        singleCourseDesc.set(response.data.classHourAttendClass.toString() + "课时/次")
                    }
                },
                { throwable: Throwable? ->
                    val responseThrowable = throwable as ResponseThrowable
                    // In RxJava an error ends the stream without calling the completion callback,
                    // so the dialog has to be dismissed here as well.
                    dismissDialog()
                    ToastUtils.showShort(responseThrowable.responseMessage)
                    throwable.printStackTrace()
                },
                { dismissDialog() }
            )

    }
    
    /**
     * 调用拨打电话功能
     */
    fun onCallClick() {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telephoneNumber.get()))
        // The dialer is started from the application context rather than from an activity, and
        // Android requires NEW_TASK for that.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        BaseApplication.getInstance().startActivity(intent)
    }
}
