/*
 * Loads a paged list of educational agencies from ChildrenApi and exposes it to a RecyclerView
 * through data binding. The refresh command resets paging and reloads page 1, while the load-more
 * command fetches the next page until the page counter passes the server's page count. A
 * successful response with code 10001 clears the list for page 1, appends the returned items, and
 * updates the paging state. When the request finishes, the two LiveData fields in uc are posted so
 * the view can stop its refresh and load-more indicators. Tapping an item opens the details
 * screen.
 */
package com.qk.bsl.mvvm.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.MediatorLiveData

import com.cydadex.mvvm.base.BaseViewModel
import com.cydadex.mvvm.http.BaseResponse
import com.qk.bsl.BR
import com.qk.bsl.R
import com.qk.bsl.mvvm.model.pojo.EducationalAgencyInfo
import com.qk.bsl.mvvm.model.pojo.response.PageResponse
import com.qk.bsl.mvvm.view.activity.EducationOrgDetailsActivity

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import me.tatarka.bindingcollectionadapter2.ItemBinding

import unnamed.BindingCommand
import unnamed.ChildrenApi
import unnamed.EducationOrgItemViewModel
import unnamed.RetrofitClient
import unnamed.RxUtils
import unnamed.ToastUtils
import unnamed.UserSession

class EducationOrgListViewModel(application: Application) : BaseViewModel(application) {
    /**
     * The next page to request. It starts at 1, is reset to 1 by refresh, and is set after every
     * successful response.
     */
    private var currentPage: Int = 1
    /**
     * Stays 0 until a response arrives, so a load-more before then takes the "no more data"
     * branch, because 1 <= 0 is false.
     */
    private var totalPages: Int = 0
    val adapter: BindingRecyclerViewAdapter<EducationOrgItemViewModel> = BindingRecyclerViewAdapter()

    /**
     * UI事件
     */
    inner class UiEvents {
        var finishRefreshing = MediatorLiveData<Boolean>()
        var finishLoadmore = MediatorLiveData<Boolean>()
    }

    var itemBinding: ItemBinding<EducationOrgItemViewModel> = ItemBinding.of(BR.viewModel, R.layout.item_fragment_recommend)
    var observableList: ObservableList<EducationOrgItemViewModel> = ObservableArrayList()//列表数据
    var uc = UiEvents()//UI事件

    val ifEnableLoadMore = ObservableBoolean(true)//设置上拉加载是否启用
    val ifShowNoData = ObservableBoolean(false)//设置是否显示无数据提示

    /**
     * 下拉刷新
     */
    var onRefreshCommand = BindingCommand<Any>({ ->
        currentPage = 1
        // Needed because the load-more command turns loading off once the pages run out, and a
        // refresh has to turn it back on.
        ifEnableLoadMore.set(true)
        getEducationalAgencyInfoList()
    })

    /**
     * 上拉加载更多
     */
    var onLoadMoreCommand = BindingCommand<Any>({ ->
        if (currentPage <= totalPages) {
            // For example, after page 2 of 3 the counter is 3, and 3 <= 3 fetches another page.
            // After page 3 the counter is 4, and the else branch runs.
            getEducationalAgencyInfoList()
        } else {
            //没有更多数据，否则应该去除上拉监听，不允许上拉更多
            ifEnableLoadMore.set(false)
            // Toggling the current value makes the observer fire even if it was already true; with
            // no value yet, true is posted.
            uc.finishLoadmore.postValue(uc.finishLoadmore.value != true)
            ToastUtils.showShort(getApplication<Application>().getString(R.string.no_data))
        }
    })

    /**
     * 获取教育机构列表
     */
    @SuppressLint("CheckResult")
    fun getEducationalAgencyInfoList() {
        val map = HashMap<String, Any>()
        map["uid"] = UserSession.getUserId()
        map["limit"] = "10"
        map["page"] = currentPage.toString()
        // Only one filter is sent. classifyId takes priority over categoryId, which takes priority
        // over keyword, and null or blank values are skipped.
        if (!classifyId.get().isNullOrBlank()) {
            map["classifyId"] = classifyId.get()!!
        } else if (!categoryId.get().isNullOrBlank()) {
            map["categoryId"] = categoryId.get()!!
        } else if (!keyword.get().isNullOrBlank()) {
            map["keyword"] = keyword.get()!!
        }
        RetrofitClient.getInstance().create(ChildrenApi::class.java)
                .getEducationalAgencyInfoList(map)
                .compose(RxUtils.bindToLifecycle(lifecycleProvider))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe({ response ->
                    val result = response as BaseResponse<PageResponse<EducationalAgencyInfo>>
                    when (result.code) {
                        10001 -> {
                            // The check uses the page number that was sent, not the one in the
                            // response. The old items stay visible until the first page actually
                            // arrives.
                            if (map["page"] == "1") {//第一次请求，清除以前的数据
                                observableList.clear()
                            }
                            totalPages = result.data.pageAll
                            // When the server reports zero pages, the no-data hint is shown. Any
                            // later non-empty first page hides it again.
                            ifShowNoData.set(totalPages == 0)
                            // The server's page number overrides the local counter, so the next
                            // request continues from what the server actually returned rather than
                            // from what was asked.
                            // After the last page currentPage is past totalPages, which makes
                            // onLoadMoreCommand take its "no more data" branch.
                            currentPage = result.data.page + 1
                            for (entity in result.data.data) {
                                observableList.add(EducationOrgItemViewModel(this, entity))
                            }
                        }
                        else -> result.message?.let { ToastUtils.showShort(it) }
                    }
                }, { exception: Throwable ->
                    uc.finishRefreshing.postValue(true)
                    // An error skips the completion callback, so both finish signals are posted
                    // here as well to stop the indicators.
                    uc.finishLoadmore.postValue(true)
                    exception.printStackTrace()
                }, {
                    // Runs only when the stream completes without an error.
                    dismissDialog()
                    uc.finishRefreshing.postValue(true)
                    uc.finishLoadmore.postValue(true)
                })
    }

    fun clickItem(educationalAgencyInfo: EducationalAgencyInfo) {
        val bundle = Bundle()
        // The agency id is passed to the details activity under the key "aid".
        bundle.putSerializable("aid", educationalAgencyInfo.id)
        startActivity(EducationOrgDetailsActivity::class.java, bundle)
    }

    /**
     * The three filter fields are read only when a request is built, so changing them has no
     * effect until the next refresh or load-more.
     */
    val classifyId = ObservableField<String>()

    val categoryId = ObservableField<String>()

    val keyword = ObservableField<String>()
}
