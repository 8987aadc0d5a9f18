/*
 * Backs a recommendation screen with two bound lists: category labels and a paged list of
 * agencies. Labels are first filled from the local repository in the constructor, and
 * initClassificationObservableList then merges the server list into them in place and re-saves it.
 * Agencies are fetched ten per page by getEducationalAgencyInfoList, which the refresh and
 * load-more commands drive through the shared currentPage and totalPages. Each request ends by
 * posting to the UiChangeEvents signals so the view can stop its refresh or load-more indicator.
 * Taps on labels and items open other activities and pass ids in a Bundle.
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
import com.qk.bsl.mvvm.model.pojo.EducationalAgencyCategorys
import com.qk.bsl.mvvm.model.pojo.EducationalAgencyInfo
import com.qk.bsl.mvvm.model.pojo.response.PageResponse
import com.qk.bsl.mvvm.view.activity.AllSubjectActivity
import com.qk.bsl.mvvm.view.activity.EducationOrgDetailsActivity
import com.qk.bsl.mvvm.view.activity.EducationOrgListActivity
import com.qk.bsl.mvvm.view.activity.SearchActivity

import java.util.HashMap

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import me.tatarka.bindingcollectionadapter2.ItemBinding

import unnamed.BindingAction
import unnamed.BindingCommand
import unnamed.ChildrenApi
import unnamed.ClassificationItemViewModel
import unnamed.EducationAgencyCategoryCallback
import unnamed.EducationAgencyCategoryRepository
import unnamed.RecommendAgencyItem
import unnamed.ReportApi
import unnamed.RetrofitClient
import unnamed.RxUtils
import unnamed.ToastUtils
import unnamed.UserSession

class RecommendViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Holds the finish signals for refresh and load-more; the request callbacks post to them with
     * postValue.
     */
    var uc: UiChangeEvents = UiChangeEvents()

    /**
     * Number of label slots: up to nine categories plus the trailing "全部" entry, which both label
     * paths build with index 9 (totalShowLabelCount - 1).
     */
    val totalShowLabelCount = 10

    //当前Fragment是否显示搜索按钮
    val ifShowSearchButton = ObservableBoolean(true)

    /**
     * Page number the next request asks for; reset to 1 on refresh and set to the response's page
     * + 1 after each response with code 10001.
     */
    private var currentPage = 1
    /**
     * The pageAll value of the last accepted response; it stays 0 until one arrives, so a
     * load-more before any load finds 1 > 0 and stops at once.
     */
    private var totalPages = 0

    //Adapter
    val adapter: BindingRecyclerViewAdapter<RecommendAgencyItem> =
        BindingRecyclerViewAdapter<RecommendAgencyItem>()

    //ViewModel各类监听事件
    var onRefreshCommand: BindingCommand<Any> =
        BindingCommand<Any>(BindingAction {
            // Restarting at page 1 makes the response handler clear the list before adding, and
            // re-enabling load more undoes an earlier end-of-list state.
            currentPage = 1
            ifEnableLoadMore.set(true)
            getEducationalAgencyInfoList()
        })
    var onLoadMoreCommand: BindingCommand<Any> =
        BindingCommand<Any>(BindingAction {
            // currentPage is the page after the last one loaded, so paging stops once it has passed
            // totalPages; a further pull then only toggles the finish signal instead of requesting
            // again.
            if (currentPage > totalPages) {
                ifEnableLoadMore.set(false)
                // The value is inverted rather than set to true so the observer sees a change on
                // every call; with no value yet, true is posted.
                uc.finishLoadmore.postValue(uc.finishLoadmore.value != true)
                ToastUtils.showShort(getApplication<Application>().getString(R.string.had_loaded_all))
            } else {
                getEducationalAgencyInfoList()
            }
        })
    //是否启动下拉加载，用于判断是否已全部加载完毕
    val ifEnableLoadMore = ObservableBoolean(true)

    //ItemBinding
    var itemBinding: ItemBinding<RecommendAgencyItem> =
        ItemBinding.of<RecommendAgencyItem>(
            BR.viewModel,
            R.layout.item_fragment_recommend
        )

    //数据源
    var observableList: ObservableList<RecommendAgencyItem> = ObservableArrayList<RecommendAgencyItem>()

    /**
     * The label list has its own adapter, layout and source list; each label item receives this
     * ViewModel and its position.
     */
    val classificationAdapter = BindingRecyclerViewAdapter<ClassificationItemViewModel>()
    var classificationItemBinding: ItemBinding<ClassificationItemViewModel> =
        ItemBinding.of<ClassificationItemViewModel>(
            BR.viewModel,
            R.layout.item_fragment_recommend_classification
        )
    var classificationObservableList: ObservableList<ClassificationItemViewModel> =
        ObservableArrayList<ClassificationItemViewModel>()

    /**
     * Set from every accepted page response: true exactly when pageAll is 0.
     */
    val ifShowNoData = ObservableBoolean(false)

    /**
     * 刷新和加载的监听方法
     */
    inner class UiChangeEvents {
        var finishRefreshing: MediatorLiveData<Boolean> = MediatorLiveData()
        var finishLoadmore: MediatorLiveData<Boolean> = MediatorLiveData()
    }

    //收到搜索按钮的点击事件
    fun onSearchClick() {
        startActivity(SearchActivity::class.java)
    }

    /**
     * 从本地读取分类标签
     */
    init {
        // A null cached list adds no label, not even "全部", so the list stays empty until
        // initClassificationObservableList fills it.
        EducationAgencyCategoryRepository.getEducationAgencyCategoryFromLocal(object :
            EducationAgencyCategoryCallback {
            override fun onResult(educationAgencyCategoryList: List<EducationalAgencyCategorys>?) {
                educationAgencyCategoryList?.let {
                    for ((index, educationalAgencyCategorys) in educationAgencyCategoryList.withIndex()) {
                        var classificationItem =
                            ClassificationItemViewModel(
                                this@RecommendViewModel,
                                educationalAgencyCategorys,
                                index
                            )
                        classificationObservableList.add(classificationItem)
                        if (index == educationAgencyCategoryList.size - 1) {
                            break
                        }
                    }
                    // "全部" is a local placeholder marked isIfLast, which clickClassificationItem
                    // uses to open the full subject screen instead of a filtered list.
                    var classification = EducationalAgencyCategorys()
                    classification.isIfLast = true
                    classification.categoryName = "全部"
                    var classificationItem =
                        ClassificationItemViewModel(
                            this@RecommendViewModel,
                            classification,
                            totalShowLabelCount - 1
                        )
                    classificationObservableList.add(
                        classificationItem
                    )
                }
            }
        })
    }

    //点击分类标签的监听回调
    fun clickClassificationItem(classificationEntity: EducationalAgencyCategorys) {
        // Only the placeholder carries isIfLast; real categories pass their name and id under
        // "category" and "categoryId".
        if (classificationEntity.isIfLast) {
            startActivity(AllSubjectActivity::class.java)
        } else {
            val mBundle = Bundle()
            mBundle.putString("category", classificationEntity.categoryName)
            mBundle.putString("categoryId", classificationEntity.id)
            startActivity(EducationOrgListActivity::class.java, mBundle)
        }
    }

    //点击热门学习机构Item
    fun clickItem(educationalAgencyInfo: EducationalAgencyInfo) {
        val mBundle = Bundle()
        mBundle.putSerializable("aid", educationalAgencyInfo.id)
        startActivity(EducationOrgDetailsActivity::class.java, mBundle)
    }

    /**
     * 调用接口获取机构列表
     */
    @SuppressLint("CheckResult")
    fun getEducationalAgencyInfoList() {
        // Paging values go out as strings, ten records per page, along with the signed-in user's
        // id.
        val params = HashMap<String, Any>()
        params["uid"] = UserSession.getUserId()
        params["limit"] = "10"
        params["page"] = currentPage.toString()
        RetrofitClient.getInstance().create(ChildrenApi::class.java)
            .getEducationalAgencyInfoList(params)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe({ t ->
                var response =
                    t as BaseResponse<PageResponse<EducationalAgencyInfo>>

                // Only code 10001 changes the list or paging state; any other code just shows the
                // server message when one is present.
                if (response.code == 10001) {
                    ////为第一页则清空数据
                    if (params["page"] == "1") {
                        observableList.clear()
                    }
                    totalPages = response.data.pageAll
                    ifShowNoData.set(totalPages == 0)
                    //有数据则把当前页数+1,为提供给下一次分页用
                    currentPage = response.data.page + 1
                    for (recommendChildren in response.data.data) {
                        var recommendAgencyItem = RecommendAgencyItem(
                            this@RecommendViewModel,
                            recommendChildren
                        )
                        observableList.add(recommendAgencyItem)
                    }
                } else {
                    val msg = response.message
                    if (msg != null) {
                        ToastUtils.showShort(msg)
                    }
                }
            }, { throwable ->
                uc.finishRefreshing.postValue(true)
                uc.finishLoadmore.postValue(true)
                throwable.printStackTrace()
            }, {
                // Runs after any response that did not fail, with either code, ending the loading
                // dialog and both indicators.
                dismissDialog()
                uc.finishRefreshing.postValue(true)
                uc.finishLoadmore.postValue(true)

            })
    }

    /**
     * 获取分类列表
     */
    @SuppressLint("CheckResult")
    fun initClassificationObservableList() {
        // Requests all categories with an empty parameter map and merges them into the labels
        // already shown from the cache.
        RetrofitClient.getInstance().create(ReportApi::class.java)
            .queryCategoryInfoList(HashMap<String, Any>())
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe({ t ->
                var educationalAgencyCategoryList =
                    t as BaseResponse<List<EducationalAgencyCategorys>>
                if (educationalAgencyCategoryList.code == 10001) {
                    // Entries named "其他" are dropped and at most nine are kept, which leaves the
                    // tenth slot for "全部".
                    val list = educationalAgencyCategoryList.data.filter {
                        it.categoryName != "其他"
                    }.take(totalShowLabelCount - 1)

                    list.forEachIndexed { index, educationalAgencyCategorys ->
                        var classificationItem =
                            ClassificationItemViewModel(
                                this@RecommendViewModel,
                                educationalAgencyCategorys,
                                index
                            )
                        // Merging in place keeps labels that match: a new position is appended,
                        // and a position with a different id is replaced. Example: a cache of
                        // three categories with "全部" at position 3, merged with nine server
                        // categories, replaces position 3, appends positions 4 to 8, and the size
                        // of 9 then lets "全部" be appended again.
                        if (classificationObservableList.size == index) {
                            classificationObservableList.add(
                                classificationItem
                            )
                        } else if (!educationalAgencyCategorys.id.equals(classificationObservableList[index].classificationEntity.id)) {
                            classificationObservableList[index] = classificationItem
                        }
                        if (index == list.size - 1) {
                            return@forEachIndexed
                        }
                    }

                    var classification = EducationalAgencyCategorys()
                    classification.isIfLast = true
                    classification.categoryName = "全部"
                    var classificationItem =
                        ClassificationItemViewModel(
                            this@RecommendViewModel,
                            classification,
                            totalShowLabelCount - 1
                        )
                    // The placeholder is appended only when exactly nine labels come before it, so
                    // it is not added twice. Labels beyond the server list's length are never
                    // removed.
                    if (classificationObservableList.size == totalShowLabelCount - 1) {
                        classificationObservableList.add(
                            classificationItem
                        )
                    }
                    // The filtered and trimmed list is re-saved through the repository with no
                    // callback.
                    EducationAgencyCategoryRepository.reSaveAllEducationAgencyCategoryList(list, null)
                } else {
                    val msg = educationalAgencyCategoryList.message
                    if (msg != null) {
                        ToastUtils.showShort(msg)
                    }
                }
            }, {
                it.printStackTrace()
            }, {
            })
    }
}
