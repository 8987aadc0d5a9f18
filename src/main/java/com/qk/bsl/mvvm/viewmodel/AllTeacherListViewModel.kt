/*
 * Loads a paged list of teachers for the agency in currentAid and shows them as item view models
 * bound to a RecyclerView. The refresh command resets to page 1 and turns load-more back on. The
 * load-more command asks for the next page only while page is within totalPages. getTeacherList
 * sends the request and updates page and totalPages from each successful response. Both its error
 * and completion paths post the finish events so the view can stop its refresh and load-more
 * indicators.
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
import com.qk.bsl.mvvm.model.pojo.EducationalAgencyTeacher
import com.qk.bsl.mvvm.model.pojo.response.PageResponse
import com.qk.bsl.mvvm.view.activity.TeacherDetailsActivity
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import me.tatarka.bindingcollectionadapter2.ItemBinding
import unnamed.BindingCommand
import unnamed.ChildrenApi
import unnamed.RetrofitClient
import unnamed.RxUtils
import unnamed.TeacherItemViewModel
import unnamed.ToastUtils
import unnamed.UserSession
import java.util.HashMap

class AllTeacherListViewModel(application: Application) : BaseViewModel(application) {
    /**
     * One-based number of the next page to request; refresh and updateTeacherList set it back to
     * 1.
     */
    private var page: Int = 1
    /**
     * Starts at 0, so a load-more before any successful response fails page <= totalPages and
     * switches load-more off.
     */
    private var totalPages: Int = 0
    val currentAid: ObservableField<String> = ObservableField()
    val adapter = BindingRecyclerViewAdapter<TeacherItemViewModel>()
    var itemBinding: ItemBinding<TeacherItemViewModel> = ItemBinding.of(BR.viewModel, R.layout.item_teacher_in_teacherlist)
    var observableList: ObservableList<TeacherItemViewModel> = ObservableArrayList()
    /**
     * Only the refresh command sets this back to true; updateTeacherList leaves it as it is.
     */
    val ifEnableLoadMore: ObservableBoolean = ObservableBoolean(true)
    var uc: UiChangeObservable = UiChangeObservable()

    /**
     * Events the view observes to end its refresh and load-more animations.
     */
    inner class UiChangeObservable {
        var finishRefreshing: MediatorLiveData<Boolean> = MediatorLiveData()
        var finishLoadmore: MediatorLiveData<Boolean> = MediatorLiveData()
    }

    var onRefreshCommand: BindingCommand<Any>

    var onLoadMoreCommand: BindingCommand<Any>

    init {
        onRefreshCommand = BindingCommand<Any>({ ->
            page = 1
            ifEnableLoadMore.set(true)
            getTeacherList()
        })

        onLoadMoreCommand = BindingCommand<Any>({ ->
            if (page <= totalPages) {
                getTeacherList()
            } else {
                ifEnableLoadMore.set(false)
                // Posts the opposite of the current value so observers see a change; true when
                // finishLoadmore has never been set.
                uc.finishLoadmore.postValue(uc.finishLoadmore.value != true)
                ToastUtils.showShort(getApplication<Application>().getString(R.string.no_more_data))
            }
        })
    }


    @SuppressLint("CheckResult")
    fun getTeacherList() {
        val parmas = HashMap<String, Any>()
        parmas["uid"] = UserSession.getUserId()
        // currentAid must be set before any request, or this dereference throws before anything is
        // sent.
        parmas["aid"] = currentAid.get()!!
        parmas["limit"] = "10"
        parmas["page"] = page.toString()
        RetrofitClient.getInstance().create(ChildrenApi::class.java)
            .getTeacherList(parmas)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe({
                it as BaseResponse<PageResponse<EducationalAgencyTeacher>>
                // 10001 is the success code
                if (it.code == 10001) {
                    // Reads the page captured when the request was built rather than the field, so
                    // a page-1 response replaces the list while later pages append to it.
                    if (parmas["page"] == "1") {
                        observableList.clear()
                    }
                    totalPages = it.data.pageAll
                    // page now names the next page to request; after the last page it is past
                    // totalPages, and load-more then stops, since page <= totalPages is false.
                    // Example: page 2 of 3 returned makes page 3.
                    page = it.data.page + 1
                    it.data.data.forEach { teacher ->
                        val teacherItemViewModel = TeacherItemViewModel(this, teacher)
                        observableList.add(teacherItemViewModel)
                    }
                } else {
                    // On a non-success code the list, page and totalPages stay unchanged, and a
                    // toast appears only when the message is non-null.
                    it.message?.let { msg -> ToastUtils.showShort(msg) }
                }
            }, {
                // On error, page is not advanced, so the next load-more asks for the same page
                // again.
                uc.finishRefreshing.postValue(true)
                uc.finishLoadmore.postValue(true)
                it.printStackTrace()
            }, {
                // Runs after a successful emission, so the indicators stop on both success and
                // failure.
                uc.finishRefreshing.postValue(true)
                uc.finishLoadmore.postValue(true)
            })
    }

    fun onTeacherItemClick(educationalAgencyTeacher: EducationalAgencyTeacher) {
        val bundle = Bundle()
        // The details screen receives the teacher's id under the key "teacherId".
        bundle.putSerializable("teacherId", educationalAgencyTeacher.id)
        startActivity(TeacherDetailsActivity::class.java, bundle)
    }

    /**
     * Reloads from the first page, but unlike the refresh command it does not re-enable load-more.
     */
    fun updateTeacherList() {
        page = 1
        getTeacherList()
    }


}
