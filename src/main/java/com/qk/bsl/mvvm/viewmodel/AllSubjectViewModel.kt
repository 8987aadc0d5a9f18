/*
 * Fetches every educational classification once and wraps each entry in a
 * SubjectClassifyItemViewModel in observableList, which the list shows through itemBinding. The
 * item view models call back into the two click methods. Each click method opens
 * EducationOrgListActivity with a Bundle that holds a display name under "category" and an id
 * under a key that tells which kind of filter was chosen. The list is never cleared, so a second
 * load appends a second copy of every entry.
 */
package com.qk.bsl.mvvm.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList

import com.cydadex.mvvm.base.BaseViewModel
import com.qk.bsl.BR
import com.qk.bsl.R
import com.qk.bsl.mvvm.model.pojo.EducationalAgencyCategorys
import com.qk.bsl.mvvm.model.pojo.OutEducationalAgencyCategoryClassify
import com.qk.bsl.mvvm.view.activity.EducationOrgListActivity

import java.util.HashMap

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import me.tatarka.bindingcollectionadapter2.ItemBinding

import unnamed.SubjectClassifyItemViewModel
import unnamed.ReportApi
import unnamed.RetrofitClient
import unnamed.RxUtils
import unnamed.ToastUtils

class AllSubjectViewModel(application: Application): BaseViewModel(application) {



    val adapter = BindingRecyclerViewAdapter<SubjectClassifyItemViewModel>()

    //Item复用，绑定变量 id 为 1
    var itemBinding: ItemBinding<SubjectClassifyItemViewModel> = ItemBinding.of(BR.viewModel, R.layout.item_all_subject)

    var observableList: ObservableList<SubjectClassifyItemViewModel> = ObservableArrayList()


    /**
     * The id goes under "classifyId" here and under "categoryId" in clickItem, so the opened
     * screen can tell a classify filter from a category filter.
     */
    fun  clickClassifyItem(outEducationalAgencyCategoryClassify : OutEducationalAgencyCategoryClassify){
        val bundle= Bundle()
        bundle.putString("category",outEducationalAgencyCategoryClassify.classifyName)
        bundle.putSerializable("classifyId",outEducationalAgencyCategoryClassify.id)
        startActivity(EducationOrgListActivity::class.java,bundle)
    }

    fun  clickItem(educationalAgencyCategorys : EducationalAgencyCategorys){
        val  bundle= Bundle()
        bundle.putString("category",educationalAgencyCategorys.categoryName)
        bundle.putSerializable("categoryId", educationalAgencyCategorys.id)
        startActivity(EducationOrgListActivity::class.java,bundle)
    }
    @SuppressLint("CheckResult")
    fun getClassificationObservableList() {
        // The map stays empty, so the request carries no filter parameters.
        val BASE64Params = HashMap<String, Any>()
        RetrofitClient.getInstance().create(ReportApi::class.java)
            .queryEducationalClassifyAll(BASE64Params)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider)) //请求与View周期同步
            .compose(RxUtils.schedulersTransformer()) //线程调度
            .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
            .subscribe({ t ->
                if (t.code == 10001) {
                    // Entries are appended in response order without clearing what is already in
                    // the list.
                    for (i in t.data) {
                        val viewModel = SubjectClassifyItemViewModel(this@AllSubjectViewModel, i)
                        observableList.add(viewModel)
                    }
                } else {
                    // A code other than 10001 shows the server message, if there is one, and adds
                    // nothing to the list.
                    t.message?.let { ToastUtils.showShort(it) }
                }
            }, { t ->

                t.printStackTrace()
            }, {


            })
    }
}
