/*
 * Drives a paged list of the signed-in user's consumption records, loaded ten at a time into an
 * observable list that is bound to a RecyclerView through one item layout. Refresh resets the page
 * counter to 1, re-enables load-more and reloads. Load-more requests the next page only while the
 * counter has not passed the server's page total. Both paths go through one request method whose
 * success handler takes the counter and total from the reply, clears the list on page 1 and
 * appends one item view model per record. On error or completion, the two LiveData in UiEvents
 * tell the view to stop its refresh and load-more indicators.
 */
package com.qk.bsl.mvvm.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableList
import androidx.lifecycle.MediatorLiveData
import com.cydadex.mvvm.base.BaseViewModel
import com.qk.bsl.BR
import com.qk.bsl.R
import java.util.HashMap
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import me.tatarka.bindingcollectionadapter2.ItemBinding as OooO0OO
import unnamed.BindingAction
import unnamed.BindingCommand
import unnamed.ChildrenApi
import unnamed.ConsumptionHistoryItemViewModel as ItemConsumptionHistoryViewModel
import unnamed.RetrofitClient
import unnamed.RxUtils
import unnamed.ToastUtils
import unnamed.UserSession

class ConsumptionHistoryViewModel(application: Application) : BaseViewModel(application) {
    val adapter: BindingRecyclerViewAdapter<ItemConsumptionHistoryViewModel> = BindingRecyclerViewAdapter()
    var itemBinding: OooO0OO<ItemConsumptionHistoryViewModel> = OooO0OO.of(BR.viewModel, R.layout.item_consumption_history)
    var observableList: ObservableList<ItemConsumptionHistoryViewModel> = ObservableArrayList()
    //封装一个界面发生改变的观察者
    var uc: UiEvents = UiEvents()
    /**
     * Next page number to send, starting at 1 and set back to 1 by refresh.
     */
    private var page = 1
    var onRefreshCommand: BindingCommand<Any> = BindingCommand(BindingAction {
        page = 1
        // Load-more may have been switched off after the last page, so refresh turns it back on
        // before reloading from page 1.
        ifEnableLoadMore.set(true)
        getEducationalAgencyInfoList()
    })
    /**
     * Page total from the last successful reply, 0 until then; with page 1 and pageAll 0,
     * load-more stops until a request has succeeded.
     */
    private var pageAll = 0
    var onLoadMoreCommand: BindingCommand<Any> = BindingCommand(BindingAction {
        // page already holds the next page to request, so load more while it is not past
        // pageAll; e.g. with pageAll 3 after page 2 loads, page becomes 3 and is loaded, then 4
        // stops here.
        if (page <= pageAll) {
            getEducationalAgencyInfoList()
        } else {
            ifEnableLoadMore.set(false)
            // Posting the negation of the current value guarantees a change, so observers see a
            // new value; true is posted if finishLoadmore was never set.
            uc.finishLoadmore.postValue(uc.finishLoadmore.getValue() != true)
            ToastUtils.showShort(getApplication<Application>().getString(R.string.no_more_data))
        }
    })
    /**
     * Set false by load-more once page passes pageAll, and true again by refresh.
     */
    val ifEnableLoadMore = ObservableBoolean(true)
    val ifShowNoData = ObservableBoolean(false)

    /**
     * Posted with postValue, so the reply callbacks can update them from any thread.
     */
    inner class UiEvents {
        var finishRefreshing: MediatorLiveData<Boolean> = MediatorLiveData()
        var finishLoadmore: MediatorLiveData<Boolean> = MediatorLiveData()
    }

    @SuppressLint("CheckResult")
    fun getEducationalAgencyInfoList() {
        val fMap = HashMap<String, String>()
        fMap["uid"] = UserSession.getUserId()
        fMap["limit"] = "10"
        fMap["page"] = page.toString()

        RetrofitClient.getInstance().create(ChildrenApi::class.java)
                .payTradeList(fMap)
                .compose(RxUtils.bindToLifecycle(lifecycleProvider))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(
                        {
                            if (it.code == 10001) { //请求成功
                                // Tests the page that was sent, not the field, so only a reply to
                                // page 1 clears the old items before appending.
                                if (fMap["page"] == "1") {
                                    observableList.clear()
                                }
                                pageAll = it.data.pageAll
                                // The no-data view follows the server's page total: pageAll 0
                                // shows it, and any other value hides it.
                                ifShowNoData.set(pageAll == 0)
                                // The server's page number replaces the local counter, then it is
                                // advanced by one to the next page to request.
                                page = it.data.page + 1
                                for ((position, index) in it.data.data.withIndex()) {
                                    // Flags the record at this reply's lastIndex, for example
                                    // position 9 of 10, so its row can show as the end of the
                                    // batch.
                                    if (it.data.data.lastIndex == position) {
                                        index.isIfLast = true
                                    }
                                    val itemCourseListViewModel = ItemConsumptionHistoryViewModel(this, index)
                                    observableList.add(itemCourseListViewModel)
                                }
                            } else {
                                it.message?.let { it1 -> ToastUtils.showShort(it1) }
                            }
                        },
                        {
                            // On error, page and the list are left unchanged, so the next
                            // load-more asks for the same page again.
                            uc.finishRefreshing.postValue(true)
                            uc.finishLoadmore.postValue(true)
                            it.printStackTrace()
                        }, {
                    // RxJava runs completion only after a success and never after an error, so the
                    // dialog is dismissed and the indicators stopped here for successful requests.
                    dismissDialog()
                    uc.finishRefreshing.postValue(true)
                    uc.finishLoadmore.postValue(true)
                }
                )
    }

}
