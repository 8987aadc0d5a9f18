/*
 * Backs a child-details screen: it loads a child's profile, signed course orders and consumption
 * records from ChildrenApi and exposes them as observable fields and lists for data-bound layouts.
 * Each loader builds a parameter map from a child id and the session user id, then runs the
 * request through the lifecycle, scheduler and exception transformers. On response code 10001 it
 * writes the results into the observables; other codes show the server message as a toast.
 * getChildrenInfo reads the childrenId field, while the two list loaders take the id as an
 * argument. onCreate subscribes to RxBus refresh events so that a CHILDREN_INFO refresh re-runs
 * getChildrenInfo, and onDestroy drops that subscription through DisposableHolder.
 */
package com.qk.bsl.mvvm.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList

import com.cydadex.mvvm.base.BaseApplication
import com.cydadex.mvvm.base.BaseViewModel
import com.cydadex.mvvm.http.BaseResponse
import com.cydadex.mvvm.http.ResponseThrowable
import com.qk.bsl.BR
import com.qk.bsl.R
import com.qk.bsl.mvvm.model.bus.RefreshPage
import com.qk.bsl.mvvm.model.pojo.ChildrenEntity
import com.qk.bsl.mvvm.model.pojo.CourseConsumEntity
import com.qk.bsl.mvvm.model.pojo.CourseSigningOrderEntity
import com.qk.bsl.mvvm.model.pojo.response.PageResponse
import com.qk.bsl.mvvm.view.activity.InfoActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.HashMap

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import me.tatarka.bindingcollectionadapter2.ItemBinding

import unnamed.ChildItem
import unnamed.ChildrenApi
import unnamed.CourseInChildrenViewModel
import unnamed.DefaultImage
import unnamed.DensityUtils
import unnamed.DeviceUtils
import unnamed.DisposableHolder
import unnamed.RefreshPageEvent
import unnamed.RetrofitClient
import unnamed.RxBus
import unnamed.RxUtils
import unnamed.ToastUtils
import unnamed.UserSession

class ChildrenDetailsViewModel(application: Application) : BaseViewModel(application) {
    //孩子id
    val childrenId = ObservableField<String>("")

    //头像占位图及头像地址
    val userPortraitPlaceHolder = ObservableInt(R.drawable.default_portrait)
    /**
     * Starts at the default image URL and is overwritten with the loaded child's portrait when
     * getChildrenInfo succeeds.
     */
    val userPortrait = ObservableField(DefaultImage.IMAGE_DETAULT_URL)

    //名字
    val name = ObservableField<String>("")

    //性别以及年龄
    val sexAndAgeDesc = ObservableField<String>("")

    //宽高
    val sideLength = ObservableInt(DeviceUtils.getScreenWidth(BaseApplication.getInstance()) - DensityUtils.dp2px(24f))

    //当前孩子数据
    val currentChildren = ObservableField<ChildrenEntity>()

    //时间描述
    val timeDesc = ObservableField("")

    //总课时描述
    val allClassHourDesc = ObservableField("")

    //单次课时描述
    val singleCourseDesc = ObservableField("")

    //周课时描述
    val weekClassHourDesc = ObservableField("")

    //签约时间
    val signTimeDesc = ObservableField("")


    // 可观察列表
    var observableList: ObservableList<ChildItem>
    // 绑定适配器
    val adapter = BindingRecyclerViewAdapter<ChildItem>()
    // 条目绑定
    var itemBinding: ItemBinding<ChildItem> = ItemBinding.of<ChildItem>(BR.viewModel, R.layout.item_course_in_course_details_info)

    // 可观察课程列表
    var courseObservableList: ObservableList<CourseInChildrenViewModel>
    // 课程适配器
    val courseAdapter = BindingRecyclerViewAdapter<CourseInChildrenViewModel>()
    // 课程条目绑定
    var courseItemBinding: ItemBinding<CourseInChildrenViewModel> = ItemBinding.of(BR.viewModel, R.layout.item_course_in_children)

    //展示暂无课程数据
    val ifShowNoCourseInfoData = ObservableBoolean(false)

    //展示暂无历史课程数据
    val ifShowNoCourseHistoryData = ObservableBoolean(false)

    /**
     * Keeps the subscription made in subscribeRefresh so unsubscribe can pass that same instance
     * to DisposableHolder.remove; it stays null until onCreate runs.
     */
    private var refreshDisposable: Disposable? = null

    /**
     * 获取孩子详情
     */
    @SuppressLint("CheckResult")
    fun getChildrenInfo() {
        // Takes the id from the observable field rather than from a parameter, so the field must
        // be set first; if the id or the session user id is null, the method returns without
        // sending a request.
        val childrenId = childrenId.get() ?: return
        val userId = UserSession.getUserId() ?: return
        val params: MutableMap<String?, String?> = HashMap()
        params["childrenId"] = childrenId
        params["uid"] = userId

        // The error handler below casts to ResponseThrowable, so it relies on exceptionTransformer
        // delivering errors of that type; any other Throwable would fail the cast inside the
        // handler.
        RetrofitClient.getInstance().create(ChildrenApi::class.java)
                .agencyQueryChildrenInfo(params)
                .compose(RxUtils.bindToLifecycle(lifecycleProvider)) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .subscribe(
                        { response ->
                            val baseResponse = response as BaseResponse<ChildrenEntity>
                            // 10001 is the only code treated as success; a success with null data
                            // changes nothing, so the fields keep their previous values.
                            when (baseResponse.code) {
                                10001 -> {
                                    // 表示请求成功
                                    if (baseResponse.data != null) {
                                        baseResponse.data?.let {
                                            currentChildren.set(it)
                                            userPortrait.set(currentChildren.get()?.portrait)
                                            name.set(currentChildren.get()?.name)
                                            // Worked example: sex 1 and age 7 give "男 | 7岁"; any
                                            // other sex value, including null, gives "女".
                                            sexAndAgeDesc.set("${if (currentChildren.get()?.sex == 1) "男" else "女"} | ${currentChildren.get()?.age}岁")
                                        }
                                    }
                                }
                                else -> {
                                    // Any non-success code only shows the server message and
                                    // leaves the current fields untouched.
                                    ToastUtils.showShort(baseResponse.message)
                                }
                            }
                        },
                        { t: Throwable ->
                            val responseThrowable = t as ResponseThrowable
                            // The dialog is dismissed on both the error and the completion path,
                            // so it closes whichever way the stream ends.
                            dismissDialog()
                            ToastUtils.showShort(responseThrowable.responseMessage) //显示错误信息
                            t.printStackTrace()
                        },
                        { dismissDialog() })
    }

    /**
     * 获取课程记录详情
     */
    @SuppressLint("CheckResult")
    fun getCourseDetails(childrenId: String?) {
        // The parameter shadows the childrenId field, so this method uses the caller's id and
        // ignores the field; a null id or a missing user id returns without a request.
        val childrenId = childrenId ?: return
        val userId = UserSession.getUserId() ?: return
        val params: MutableMap<String?, String?> = HashMap()
        params["childrenId"] = childrenId
        params["uid"] = userId
        // Page 1 with a limit of 10000 asks for every record in a single page, so no further pages
        // are ever requested.
        params["page"] = "1"
        params["limit"] = "10000"
        RetrofitClient.getInstance().create(ChildrenApi::class.java)
                .querySigningOrderInfo(params)
                .compose(RxUtils.bindToLifecycle(lifecycleProvider)) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .subscribe(
                        { response ->
                            val baseResponse = response as BaseResponse<PageResponse<CourseSigningOrderEntity>>
                            when (baseResponse.code) {
                                10001 -> {
                                    // 表示请求成功
                                    val educationalAgencyCourse = baseResponse.data.data
                                    // The empty-state flag comes from the server's total, not from
                                    // the size of the returned list.
                                    ifShowNoCourseInfoData.set(baseResponse.data.total == 0)
                                    // For an empty list the range 0..-1 is empty, so no items are
                                    // added; for 3 entries the indices are 0, 1 and 2, and only
                                    // index 2 is flagged.
                                    for (index in 0..educationalAgencyCourse.size - 1) {
                                        val courseSigningOrderEntity = educationalAgencyCourse[index]
                                        if (educationalAgencyCourse.size - 1 == index) {
                                            // Marks the entity itself before it is wrapped, so the
                                            // item view model sees ifLast on the final entry only.
                                            courseSigningOrderEntity.ifLast = true
                                        }
                                        val itemViewMode = CourseInChildrenViewModel(this@ChildrenDetailsViewModel, courseSigningOrderEntity)
                                        // Appends to the existing list; ObservableArrayList
                                        // notifies the bound courseAdapter of each insertion.
                                        courseObservableList.add(itemViewMode)
                                    }
                                }
                                else -> {
                                    ToastUtils.showShort(baseResponse.message)
                                }
                            }
                        },
                        { t: Throwable ->
                            val responseThrowable = t as ResponseThrowable
                            dismissDialog()
                            ToastUtils.showShort(responseThrowable.responseMessage) //显示错误信息
                            t.printStackTrace()
                        },
                        { dismissDialog() })
    }

    /**
     * 查询消费记录列表
     */
    @SuppressLint("CheckResult")
    fun getEducationalAgencyInfoList(childrenId: String?) {
        // Checks the user id before the child id, the reverse of the other loaders; either one
        // missing returns without a request.
        val params: MutableMap<String?, String?> = HashMap()
        val userId = UserSession.getUserId() ?: return
        childrenId ?: return
        params["uid"] = userId
        params["childrenId"] = childrenId
        // Asks for up to 1000 consumption records on page 1 in a single request.
        params["limit"] = "1000"
        params["page"] = "1"
        RetrofitClient.getInstance().create(ChildrenApi::class.java)
                .getConsumptionHistoryList(params)
                .compose(RxUtils.bindToLifecycle(lifecycleProvider)) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .subscribe(
                        { response ->
                            val baseResponse = response as BaseResponse<PageResponse<CourseConsumEntity>>
                            when (baseResponse.code) {
                                10001 -> {
                                    // 表示请求成功
                                    ifShowNoCourseHistoryData.set(baseResponse.data.total == 0)
                                    // Same loop as getCourseDetails: each record becomes a
                                    // ChildItem, and the last one gets ifLast set to true.
                                    for (index in 0..baseResponse.data.data.size - 1) {
                                        val courseConsumEntity = baseResponse.data.data[index]
                                        if (index == baseResponse.data.data.size - 1) {
                                            courseConsumEntity.ifLast = true
                                        }
                                        val itemViewMode = ChildItem(this@ChildrenDetailsViewModel, courseConsumEntity)
                                        observableList.add(itemViewMode)
                                    }
                                }
                                else -> {
                                    // The toast is shown only when the message is non-null.
                                    baseResponse.message?.let { it1 -> ToastUtils.showShort(it1) }
                                }
                            }
                        },
                        { t: Throwable ->
                            t.printStackTrace()
                        },
                        {
                            //请求完成
                        })
    }

    /**
     * 页面刷新
     */
    private fun subscribeRefresh() {
        // Listens for RefreshPageEvent on the bus and delivers the events on the Android main
        // thread, where the observable fields are updated.
        refreshDisposable = RxBus.getDefault().toObservable(RefreshPageEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Both conditions must hold; events for other pages, or with isIfRefresh
                    // false, are ignored, and only the profile reloads, not the two lists.
                    if (it.isIfRefresh && it.refreshPage == RefreshPage.CHILDREN_INFO) {
                        //刷新孩子资料
                        getChildrenInfo()
                    }
                }
        // Registers the subscription so that unsubscribe can remove the same instance later.
        DisposableHolder.add(refreshDisposable)
    }

    /**
     * 调整至编辑资料页面
     */
    fun goToInfo() {
        // The Bundle carries infoType "modifyChildren" and the child id to InfoActivity.
        val alterInfoModel = Bundle()
        alterInfoModel.putSerializable("infoType", "modifyChildren")
        // The !! throws NullPointerException if childrenId holds null, so this must only be called
        // after the id is set.
        alterInfoModel.putSerializable("childrenId", childrenId.get()!!)
        startActivity(InfoActivity::class.java, alterInfoModel)
    }

    /**
     * 取消课程
     */
    fun onCancelCourselClick(courseSigningOrderEntity: CourseSigningOrderEntity) {
        // Ignores the passed order and only shows the same contact-adviser toast as
        // onStopCourseClick.
        ToastUtils.showShort("请联系顾问处理")
    }


    /**
     * 提前终止
     */
    fun onStopCourseClick(courseSigningOrderEntity: CourseSigningOrderEntity) {
        // Like onCancelCourselClick, it takes no action on the order beyond the toast.
        ToastUtils.showShort("请联系顾问处理")
    }


    /**
     * The refresh subscription starts here, so events sent before onCreate are not handled.
     */
    override fun onCreate() {
        super.onCreate()
        subscribeRefresh()
    }

    /**
     * Calls unsubscribe after the base class cleanup so the bus subscription does not outlive the
     * view model.
     */
    override fun onDestroy() {
        super.onDestroy()
        unsubscribe()
    }

    /**
     * Public, so it can also be called earlier; before onCreate it passes null, because
     * refreshDisposable is not yet assigned.
     */
    fun unsubscribe() {
        DisposableHolder.remove(refreshDisposable)
    }


    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block runs
     * last and assigns the two lists declared without initializers above.
     */
    init {
        observableList = ObservableArrayList<ChildItem>()
        courseObservableList = ObservableArrayList<CourseInChildrenViewModel>()
    }
}
