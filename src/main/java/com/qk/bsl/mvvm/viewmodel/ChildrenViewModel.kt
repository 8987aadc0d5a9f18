/*
 * Drives a paged, data-bound list of the current user's children. getChildren fetches ten entries
 * per page, wraps each in a ChildItemViewModel and appends it to observableList, which the adapter
 * and itemBinding render. currentPage and totalPages are shared by the refresh and load-more
 * commands and by the bus listener, and each of them resets or advances paging before calling
 * getChildren. The uc LiveData flags tell the view when to stop its refresh and load-more
 * spinners. onCreate must run first so that RefreshPageEvent broadcasts can reload the list, and
 * onDestroy removes that subscription.
 */
package com.qk.bsl.mvvm.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableList
import androidx.lifecycle.MediatorLiveData

import com.cydadex.mvvm.base.BaseViewModel
import com.cydadex.mvvm.http.BaseResponse
import com.qk.bsl.BR
import com.qk.bsl.R
import com.qk.bsl.mvvm.model.bus.RefreshPage
import com.qk.bsl.mvvm.model.pojo.ChildrenEntity
import com.qk.bsl.mvvm.model.pojo.response.PageResponse
import com.qk.bsl.mvvm.view.activity.ChildrenDetailsActivity
import com.qk.bsl.mvvm.view.activity.InfoActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import me.tatarka.bindingcollectionadapter2.ItemBinding

import unnamed.BindingCommand as ActionCommand
import unnamed.ChildrenApi
import unnamed.ChildItemViewModel
import unnamed.DisposableHolder
import unnamed.RefreshPageEvent
import unnamed.RetrofitClient
import unnamed.RxBus
import unnamed.RxUtils
import unnamed.ToastUtils
import unnamed.UserSession

class ChildrenViewModel(application: Application) : BaseViewModel(application) {


    //当前页码
    private var currentPage = 1
    /**
     * Total page count from the last successful response, and 0 until then, so a load more before
     * any fetch takes the no-more-data branch because currentPage 1 is greater than 0.
     */
    private var totalPages = 0
    val adapter: BindingRecyclerViewAdapter<ChildItemViewModel> =
        BindingRecyclerViewAdapter<ChildItemViewModel>()

    var itemBinding: ItemBinding<ChildItemViewModel> =
        ItemBinding.of<ChildItemViewModel>(BR.viewModel, R.layout.item_fragment_children)
    /**
     * Items are appended page by page and cleared only when page 1 comes back, so the list holds
     * every loaded page in order.
     */
    var observableList: ObservableList<ChildItemViewModel> = ObservableArrayList()

    private var subscription: Disposable? = null

    var uc = UiChange()

    inner class UiChange {
        //下拉刷新观察者
        var finishRefreshing = MediatorLiveData<Boolean>()
        // Posted true after every completion or error so the view can end its load-more animation.
        var finishLoadmore = MediatorLiveData<Boolean>()
    }

    var onRefreshCommand: ActionCommand<Any?> = ActionCommand<Any?>({ ->
        //下拉刷新
        currentPage = 1
        // Refresh turns load more back on, because the load-more command switches it off once
        // every page is in.
        ifEnableLoadMore.set(true)
        getChildren()
    })


    var onLoadMoreCommand: ActionCommand<Any?> = ActionCommand<Any?>({ ->
        //上拉加载更多
        if (currentPage <= totalPages) {
            getChildren()
        } else {
            ifEnableLoadMore.set(false)
            // Flipping the current value forces the observer to fire even when the last value was
            // the same; true is posted if finishLoadmore has never been set.
            uc.finishLoadmore.postValue(uc.finishLoadmore.value != true)
            ToastUtils.showShort(getApplication<Application>().getString(R.string.no_more_data))
        }

    })

    // 是否可以加载更多
    val ifEnableLoadMore = ObservableBoolean(true)
    // 是否无数据时显示空页面
    val ifShowNoData = ObservableBoolean(false)

    private fun subscribeRefresh() {
        subscription = RxBus.getDefault().toObservable<RefreshPageEvent>(RefreshPageEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { refreshEvent: RefreshPageEvent ->
                if (refreshEvent.isIfRefresh && (refreshEvent.refreshPage === RefreshPage.UPDATE_CHILDREN_LIST ||
                            refreshEvent.refreshPage === RefreshPage.CHILDREN_INFO)
                ) {
                    currentPage = 1
                    getChildren()
                }
            }
        // The same disposable is kept in subscription so that unsubscribe can remove that exact
        // instance from DisposableHolder later.
        DisposableHolder.add(subscription)
    }

    //点击孩子详情
    fun clickItem(childrenEntity: ChildrenEntity) {
        val bundle = Bundle()
        // The child's uid is passed under the "childrenId" key for ChildrenDetailsActivity.
        bundle.putSerializable("childrenId", childrenEntity.uid)
        startActivity(ChildrenDetailsActivity::class.java, bundle)
    }


    /**
     * 查询孩子列表
     */
    @SuppressLint("CheckResult")
    fun getChildren() {
        var userId = UserSession.getUserId()

        val map: MutableMap<String, String> = HashMap<String, String>()

        map["uid"] = userId
        map["limit"] = "10"
        // The success handler reads page back from this map to decide whether to clear the list,
        // so that decision follows the page actually requested even if currentPage changes
        // meanwhile.
        map["page"] = currentPage.toString()

        RetrofitClient.getInstance().create(ChildrenApi::class.java)
            .queryChildrens(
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
                    val response = o as BaseResponse<PageResponse<ChildrenEntity>>
                    // Only code 10001 counts as success; any other code leaves the list and paging
                    // untouched and shows the server message only when there is one.
                    if (response.code == 10001) {
                        if (map["page"] == "1") {
                            observableList.clear()
                        }
                        totalPages = response.data.pageAll
                        // The empty page is shown only when the server reports zero pages.
                        ifShowNoData.set(totalPages == 0)

                        // The server's page number is trusted over the local one; it is advanced
                        // by one, so currentPage ends as the next page to fetch.
                        // For example page 2 of 3 becomes 3, and page 3 of 3 becomes 4, after which
                        // load more stops because currentPage is past totalPages.
                        currentPage = response.data.page + 1

                        for (entity in response.data.data) {
                            val itemViewModel = ChildItemViewModel(this, entity)
                            observableList.add(itemViewModel)
                        }
                    } else {
                        val message = response.message
                        if (message != null) {
                            ToastUtils.showShort(message)
                        }
                    }
                },
                { throwable: Throwable ->
                    uc.finishRefreshing.postValue(true)
                    uc.finishLoadmore.postValue(true)
                    throwable.printStackTrace()
                },
                {
                    // After a successful stream the dialog is dismissed and both spinners end.
                    dismissDialog()
                    uc.finishRefreshing.postValue(true)
                    uc.finishLoadmore.postValue(true)
                }
            )
    }


    fun goGoAddChildren() {
        //点击跳转到添加孩子界面
        val bundle = Bundle()
        // InfoActivity receives the string "addChildren" under the "infoType" key.
        bundle.putSerializable("infoType", "addChildren")
        startActivity(InfoActivity::class.java, bundle)

    }


    override fun onCreate() {
        super.onCreate()
        subscribeRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the bus subscription here stops later events from reloading a destroyed view
        // model.
        unsubscribe()
    }

    fun unsubscribe() {
        DisposableHolder.remove(subscription)
    }
}
