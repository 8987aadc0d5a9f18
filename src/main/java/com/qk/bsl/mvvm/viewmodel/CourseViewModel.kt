/*
 * Runs a paged timetable list for the current user. onRefreshCommand resets page to 1 and fetches;
 * onLoadMoreCommand fetches the next page until page passes pageAll. Each fetch asks for 10
 * entries. On code 10001 it clears the list for page 1, records pageAll, sets the no-data flag and
 * appends one item view model per entry. page and pageAll are shared by the commands and the
 * response handler. uc's LiveData tell the view when to stop its refresh and load-more animations.
 * clickItem opens the detail screen for a tapped entry.
 */
package com.qk.bsl.mvvm.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableList
import androidx.lifecycle.MediatorLiveData
import com.cydadex.mvvm.base.BaseModel
import com.cydadex.mvvm.base.BaseViewModel
import com.qk.bsl.BR
import com.qk.bsl.R
import com.qk.bsl.mvvm.model.pojo.ChildrenTimeTableEntity
import com.qk.bsl.mvvm.view.activity.CourseWithChildDetailsInfoActivity
import java.util.HashMap
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.BindingAction
import unnamed.BindingCommand
import unnamed.ChildrenApi
import unnamed.CourseInfoViewModel as ItemCourseInfoViewModel
import unnamed.RetrofitClient
import unnamed.RxUtils
import unnamed.ToastUtils
import unnamed.UserSession

class CourseViewModel(application: Application) :
    BaseViewModel(application) {
    // 列表适配器
    val adapter = BindingRecyclerViewAdapter<ItemCourseInfoViewModel>()
    
    // 条目布局绑定
    var itemBinding = ItemBinding.of<ItemCourseInfoViewModel>(BR.viewModel, R.layout.item_fragment_course_info)
    //数据集合
    var observableList: ObservableList<ItemCourseInfoViewModel> = ObservableArrayList()
    // 刷新与加载的结束事件
    var uc = UiEvents()

    /**
     * Refresh turns load more back on, because reaching the end of the list in onLoadMoreCommand
     * turned it off.
     */
    var onRefreshCommand: BindingCommand<Any?> = BindingCommand<Any?>(BindingAction {
        page = 1
        ifEnableLoadMore.set(true)
        getEducationalAgencyInfoList()
    })
    var onLoadMoreCommand = BindingCommand<Any?>(BindingAction {
        // Before any response pageAll is 0, so load more on a fresh screen (page 1, 1 <= 0 false)
        // goes straight to the no-more branch.
        if (page <= pageAll)
            getEducationalAgencyInfoList()
        else {
            ifEnableLoadMore.set(false)
            // Posts the opposite of the current value so observers always see a change and end the
            // load-more animation. When finishLoadmore holds no value yet, true is posted.
            uc.finishLoadmore.postValue(uc.finishLoadmore.value != true)
            ToastUtils.showShort(
                getApplication<Application>().getString(R.string.warning_no_more)
            )
        }

    })
    // 当前页码
    private var page = 1
    // 总页数
    private var pageAll = 0
    //是否开启加载功能
    val ifEnableLoadMore = ObservableBoolean(true)
    //是否显示 无课表
    val ifShowNoData = ObservableBoolean(false)

    @SuppressLint("CheckResult")
    fun getEducationalAgencyInfoList() {


        val map = HashMap<String, String>()
        // The request uses the user id from UserSession, a fixed page size of 10 and the current
        // page number as text.
        map.put("uid", UserSession.getUserId())
        map.put("limit", "10")
        map.put("page", "" + page)

        RetrofitClient.getInstance().create(ChildrenApi::class.java).queryChildrenTimeTable(map)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe(
                { response ->
                    if (10001 == response.code) {
                        // This checks the page string that was sent with this request, so only a
                        // response to a first-page request replaces the list; every other response
                        // appends.
                        if (map["page"] == "1") {
                            observableList.clear()
                        }
                        pageAll = response.data.pageAll
                        // A pageAll of 0 shows the empty-timetable view; any other value hides it.
                        ifShowNoData.set(pageAll == 0)
                        // Paging follows the server. For example, with page 2 of pageAll 3 the
                        // next request asks for 3. After page 3 of 3 the value is 4, and the next
                        // load more falls into the else branch instead of requesting again.
                        page = response.data.page + 1
                        for (item in response.data.data) {
                            // Each entry is wrapped with this view model as its parent, and the
                            // wrapper is appended to the observable list the adapter shows.
                            val charityBean = ItemCourseInfoViewModel(this, item)

                            observableList.add(charityBean)
                        }
                    } else response.message?.let { ToastUtils.showShort(it) }
                },
                { throwable: Throwable? ->
                    uc.finishRefreshing.postValue(true)
                    // On error, page and pageAll stay as they were, so the next load more asks for
                    // the same page again.
                    uc.finishLoadmore.postValue(true)
                    throwable?.printStackTrace()
                },
                {
                    // On completion the dialog is closed and both finish events are posted, which
                    // ends whichever animation the view started.
                    dismissDialog()
                    uc.finishRefreshing.postValue(true)
                    uc.finishLoadmore.postValue(true)
                }
            )
    }

    /**
     * 点击相应条目就进行界面跳转
     */
    fun clickItem(
        childrenTimeTableEntity: ChildrenTimeTableEntity,
        timeDesc: String
    ): Unit {

        // The receiving activity reads these four values by these exact keys. timeDesc is passed
        // through unchanged as course_time.
        var bundle = Bundle()
        bundle.putSerializable("coutseId", childrenTimeTableEntity.courseId)
        bundle.putSerializable("childrenId", childrenTimeTableEntity.childrenId)
        bundle.putSerializable("classId", childrenTimeTableEntity.classId)
        bundle.putSerializable("course_time", timeDesc)
        startActivity(CourseWithChildDetailsInfoActivity::class.java, bundle)
    }


    /**
     * postValue lets the response callbacks signal the view from any thread. Observers get the
     * value on the main thread.
     */
    inner class UiEvents {
        var finishRefreshing = MediatorLiveData<Boolean>()
        var finishLoadmore = MediatorLiveData<Boolean>()
    }

}
