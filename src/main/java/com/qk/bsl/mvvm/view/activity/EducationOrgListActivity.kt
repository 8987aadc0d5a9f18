/*
 * Opens a list of education organisations filtered by values passed in the launching intent. It
 * copies the intent extras into the view model, sets the screen title and starts the list request.
 * It then watches two one-shot flags on the view model and tells the refresh layout to stop its
 * pull-to-refresh or load-more animation.
 */
package com.qk.bsl.mvvm.view.activity

import android.os.Bundle
import com.qk.bsl.R
import com.qk.bsl.databinding.ActivityEducationOrgListBinding
import com.qk.bsl.mvvm.view.activity.base.BaseActivity
import com.qk.bsl.mvvm.viewmodel.EducationOrgListViewModel

class EducationOrgListActivity : BaseActivity<ActivityEducationOrgListBinding, EducationOrgListViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_education_org_list
    }

    override fun initVariableId(): Int {
        // data-binding variable id of the view model
        return 1
    }

    override fun initData() {
        super.initData()
        val keyword = intent?.getStringExtra("keyword")
        val categoryId = intent?.getStringExtra("categoryId")
        val classifyId = intent?.getStringExtra("classifyId")
        val category = intent?.getStringExtra("category")
        // A keyword with visible text wins as the title; otherwise the category is used, so
        // keyword "  " with category "Art" shows "Art", and a missing keyword and category leave
        // the title null.
        viewModel.title.set(if (!keyword.isNullOrBlank()) keyword else category)
        viewModel.classifyId.set(classifyId)
        viewModel.categoryId.set(categoryId)
        viewModel.keyword.set(keyword)
        // Runs last, after every filter value above has been stored in the view model.
        viewModel.getEducationalAgencyInfoList()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The flag is reset before the layout is finished, so each true value is handled once; the
        // posted false comes back here and is ignored by the check.
        viewModel.uc.finishRefreshing.observe(this) {
            if (it!!) {
                viewModel.uc.finishRefreshing.postValue(false)
                binding.refreshLayout.finishRefreshing()
            }
        }

        viewModel.uc.finishLoadmore.observe(this) {
            if (it!!) {
                viewModel.uc.finishLoadmore.postValue(false)
                binding.refreshLayout.finishLoadmore()
            }
        }
    }
}
