/*
 * Backs a course detail screen with two independent requests. One fetches a child's signing orders
 * for a course and fills observable description strings from the first order. The other fetches
 * consumption records for a class and appends them to an observable list that is bound to a
 * RecyclerView. Each method returns without sending anything if an id it needs or the session user
 * id is null. Each asks for page 1 with a limit of 10000 or 1000, so only one page is ever
 * requested. Results are applied only when the reply code is 10001; otherwise the server message
 * is shown as a toast.
 */
package com.qk.bsl.mvvm.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import com.cydadex.mvvm.base.BaseApplication
import com.cydadex.mvvm.base.BaseViewModel
import com.cydadex.mvvm.http.ResponseThrowable
import com.qk.bsl.BR
import com.qk.bsl.R
import com.qk.bsl.mvvm.model.pojo.CourseSigningOrderEntity
import java.util.HashMap
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import me.tatarka.bindingcollectionadapter2.ItemBinding as OooO0OO
import unnamed.ChildrenApi
import unnamed.DensityUtils
import unnamed.DeviceUtils
import unnamed.ImageConfig
import unnamed.ItemCourseConsumptionRecord
import unnamed.RetrofitClient
import unnamed.RxUtils
import unnamed.ToastUtils
import unnamed.UserSession

class CourseDetailsInfoViewModel(application: Application) : BaseViewModel(application) {
    val userPortraitPlaceHolder = ObservableInt(R.drawable.default_portrait)
    val userPortrait = ObservableField(ImageConfig.IMAGE_DETAULT_URL)

    /**
     * Computed once when the view model is created, from the current screen width minus
     * dp2px(24f), so it is not recalculated later.
     */
    val sideLength = ObservableInt(DeviceUtils.getScreenWidth(BaseApplication.getInstance()) - DensityUtils.dp2px(24f))

    /**
     * Holds the first signing order from the last successful reply and stays empty until one
     * arrives.
     */
    val courseOrderEntity = ObservableField<CourseSigningOrderEntity>()
    val timeDesc = ObservableField("")
    val allClassHourDesc = ObservableField("")
    val singleCourseDesc = ObservableField("")
    val signTimeDesc = ObservableField("")
    val weekClassHourDesc = ObservableField("")

    val adapter: BindingRecyclerViewAdapter<ItemCourseConsumptionRecord> = BindingRecyclerViewAdapter()
    var itemBinding: OooO0OO<ItemCourseConsumptionRecord> = OooO0OO.of(BR.viewModel, R.layout.item_course_in_course_details_info)
    var observableList: ObservableList<ItemCourseConsumptionRecord> = ObservableArrayList()

    @SuppressLint("CheckResult")
    fun getCourseDetails(childId: String?, cid: String?) {
        if (childId == null)
            return
        if (cid == null)
            return
        val uid = UserSession.getUserId() ?: return
        val fMap = HashMap<String, String>()
        fMap["childrenId"] = childId
        fMap["cid"] = cid
        fMap["uid"] = uid
        // Page 1 with a limit of 10000 means the result is read from a single page.
        fMap["page"] =1.toString()
        fMap["limit"] = 10000.toString()
        RetrofitClient.getInstance().create(ChildrenApi::class.java)
                .querySigningOrderInfo(fMap)
                .compose(RxUtils.bindToLifecycle(lifecycleProvider))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe({

                    if (it.code == 10001) {
                        val pageResponse = it.data
                        val data = pageResponse.data
                        // When the reply holds no orders, firstOrNull gives null and every field
                        // keeps its earlier value.
                        val first = data.firstOrNull()
                        if (first != null) {
                            courseOrderEntity.set(first)
                            // For example, usedClassHour 4 and allClassHour 20 give 已上4课时/共20课时.
                            allClassHourDesc.set("已上${first.usedClassHour}课时/共${first.allClassHour}课时")
                            singleCourseDesc.set("${first.classHourAttendClass}课时/次")
                            weekClassHourDesc.set("${first.attendClassNumWeek}次/周")
                            // The order's creation time is shown as the signing time as it
                            // arrives, with no formatting.
                            signTimeDesc.set(first.orderCreateTime)
                        }
                    } else {
                        ToastUtils.showShort(it.message)
                    }
                }, {
                    // The error is cast to read responseMessage. The dialog is dismissed here
                    // because completion never runs after an error.
                    it as ResponseThrowable
                    dismissDialog()
                    ToastUtils.showShort(it.responseMessage)
                    it.printStackTrace()
                }, {
                    // Completion runs only after a successful reply, so the dialog is dismissed on
                    // both paths.
                    dismissDialog()
                }
                )
    }

    @SuppressLint("CheckResult")
    fun getEducationalAgencyInfoList(childId: String?, classId: String?) {
        val fMap = HashMap<String, String>()
        // The session user is checked before the ids; a missing value of either kind ends the call
        // without a request.
        val userId = UserSession.getUserId()?:return
        if (childId == null)
            return
        if (classId == null)
            return
        fMap["uid"] = userId
        fMap["childrenId"] = childId
        fMap["classId"] = classId
        // A limit of 1000 on page 1 asks for all records in one page; nothing else in the code
        // requests further pages.
        fMap["limit"] = 1000.toString()
        fMap["page"] = 1.toString()

        RetrofitClient.getInstance().create(ChildrenApi::class.java)
                .getConsumptionHistoryList(fMap)
                .compose(RxUtils.bindToLifecycle(lifecycleProvider))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(
                        {
                            if (it.code == 10001) {
                                val pageResponse = it.data
                                // Each record becomes one item view model, appended after any
                                // items already in observableList.
                                for ((position, index) in pageResponse.data.withIndex()) {
                                    if (pageResponse.data.lastIndex == position) {
                                        // Only the record at the reply's lastIndex is flagged, so
                                        // its row can show as the end of the list.
                                        index.ifLast = true
                                    }
                                    val itemCourseConsumptionRecord = ItemCourseConsumptionRecord(this, index)
                                    observableList.add(itemCourseConsumptionRecord)
                                }
                            } else {
                                it.message?.let { it1 -> ToastUtils.showShort(it1) }
                            }
                        },
                        {
                            // Errors are only printed: no toast is shown and the list keeps its
                            // items.
                            it.printStackTrace()
                        }, {
                }
                )
    }
}
