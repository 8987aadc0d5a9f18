/*
 * All categories screen. initData sets the title bar text and asks the view model to load the
 * classification list.
 */
package com.qk.bsl.mvvm.view.activity

import android.os.Bundle
import com.qk.bsl.R
import com.qk.bsl.databinding.ActivityAllSubjectBinding
import com.qk.bsl.mvvm.view.activity.base.BaseActivity
import com.qk.bsl.mvvm.viewmodel.AllSubjectViewModel

class AllSubjectActivity : BaseActivity<ActivityAllSubjectBinding,AllSubjectViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_all_subject
    }

    override fun initVariableId(): Int {
        return 1
    }

    override fun initData() {
        super.initData()
        //使用TitleBar布局
        viewModel.title.set("全部分类")
        viewModel.getClassificationObservableList()
    }
}
