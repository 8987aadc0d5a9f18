/*
 * Loads the course list for the agency in currentAid, ten courses per request, into
 * observableList, which the RecyclerView shows through itemBinding. onRefreshCommand and
 * updateCourseList restart at page 1, and onLoadMoreCommand asks for the next page until
 * totalPages is passed. currentPage and totalPages are shared by these paths, and only the
 * response handler moves them forward. When a request ends, uc tells the view to stop its refresh
 * or load-more animation. A click on a course stores the selected course's fields and then sets
 * ifGoToCourseDetails.
 */
package com.qk.bsl.mvvm.viewmodel

import android.annotation.SuppressLint
import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import androidx.lifecycle.MediatorLiveData

import com.cydadex.mvvm.base.BaseViewModel
import com.qk.bsl.BR
import com.qk.bsl.R
import com.qk.bsl.mvvm.model.pojo.EducationalAgencyCourse

import java.util.HashMap

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import me.tatarka.bindingcollectionadapter2.ItemBinding

import unnamed.BindingCommand
import unnamed.ChildrenApi
import unnamed.CourseItemViewModel
import unnamed.RetrofitClient
import unnamed.RxUtils
import unnamed.ToastUtils
import unnamed.UserSession

class AllCourseListViewModel(application: Application): BaseViewModel(application) {

    //跳转课程详情
    val ifGoToCourseDetails=ObservableBoolean()
    //选中的id
    val currentSelectCId=ObservableField<String>("")
    //选中aid
    val currentSelectAId=ObservableField<String>("")

    val currentSelectCIv=ObservableField<String>("")
    //选中的index
    val currentSelectCIndex=ObservableInt()


    val currentAid=ObservableField<String>()

    val  tel=ObservableField<String>()


    private var currentPage =1
    private var totalPages=0

    val adapter = BindingRecyclerViewAdapter<CourseItemViewModel>()

    //Item复用，绑定变量 id 为 1
    var itemBinding: ItemBinding<CourseItemViewModel> = ItemBinding.of(BR.viewModel, R.layout.item_lesson)

    var observableList: ObservableList<CourseItemViewModel> = ObservableArrayList()

    val ifEnableLoadMore=ObservableBoolean(true)

    @SuppressLint("CheckResult")
    fun  getCourseList() {
        val BASE64Params = HashMap<String, Any>()
        val value = UserSession.getUserId()
        BASE64Params["uid"] = value
        // currentAid must be set before any fetch, because a null value throws here through !!.
        BASE64Params["aid"] = currentAid.get()!!
        BASE64Params["limit"] ="10"
        // The page is stored as a String, and the first-page check in the response handler
        // compares against "1" for that reason.
        BASE64Params["page"] =currentPage.toString()
        RetrofitClient.getInstance().create(ChildrenApi::class.java)
            .getCourseList(BASE64Params)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider)) //请求与View周期同步
            .compose(RxUtils.schedulersTransformer()) //线程调度
            .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
            .subscribe({ t->
                if (t.code == 10001) {
                    // This tests the page that was sent, not the page in the response, so only a
                    // page-1 request replaces the list and later pages append to it.
                    if (BASE64Params["page"]=="1"){
                        observableList.clear()
                    }
                    totalPages=t.data.pageAll
                    // After the update, currentPage is the next page to request; after the last
                    // page it is past totalPages, which stops onLoadMoreCommand from fetching again.
                    currentPage=t.data.page + 1
                    for (i in t.data.data) {
                        // Each item's index is the list size before it is added: after a first
                        // page of 10, the first item of page 2 gets index 10.
                        val  itemViewModel= CourseItemViewModel(this@AllCourseListViewModel,i,observableList.size)
                        observableList.add(itemViewModel)
                    }
                } else {
                    // With any code other than 10001, the list and the paging counters are left as
                    // they were.
                    t.message?.let { ToastUtils.showShort(it) }
                }
            }, { t ->
                uc.finishRefreshing.postValue(true)
                uc.finishLoadmore.postValue(true)
                t.printStackTrace()
            }, {
                // Completion posts the same two signals, so a successful request also ends the
                // refresh or load-more animation.
                uc.finishRefreshing.postValue(true)
                uc.finishLoadmore.postValue(true)

            })
    }

    /**
     * The selection fields are set before the flag, so a callback on ifGoToCourseDetails already
     * reads the new course; a null index is stored as 0.
     */
    fun onCourseItemClick(educationalAgencyCourse: EducationalAgencyCourse,index:Int?){
        currentSelectCId.set(educationalAgencyCourse.id)
        currentSelectAId.set(educationalAgencyCourse.agencyId)
        currentSelectCIv.set(educationalAgencyCourse.coverImage)
        currentSelectCIndex.set(index ?: 0)
        ifGoToCourseDetails.set(true)
    }

    /**
     * The view observes these LiveData to end its refresh and load-more states.
     */
    inner class RefreshLoadState {
        var finishRefreshing: MediatorLiveData<Boolean> = MediatorLiveData()
        var finishLoadmore: MediatorLiveData<Boolean> = MediatorLiveData()
    }

    var uc = RefreshLoadState()


    var onRefreshCommand = BindingCommand<Any>( { ->
        currentPage =1
        ifEnableLoadMore.set(true)
        getCourseList()
    })

    var onLoadMoreCommand = BindingCommand<Any>( { ->
        // With currentPage 4 of 3 the last page is already shown, so load-more is disabled instead
        // of requesting again.
        if (currentPage<=totalPages){
            getCourseList()
        }else{
            ifEnableLoadMore.set(false)
            // Posting the inverse of the current value makes the observer see a change even when
            // the flag already holds true; with no value posted before, true is posted.
            uc.finishLoadmore.postValue(uc.finishLoadmore.value != true)
            ToastUtils.showShort(getApplication<Application>().getString(R.string.pull_up_loading))
        }
    })

    /**
     * Like onRefreshCommand, but ifEnableLoadMore is left as it is.
     */
    fun updateCourseList(){
        currentPage =1
        getCourseList()
    }




}
