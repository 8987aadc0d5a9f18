/*
 * Shows one child's details. The childrenId extra is stored in the view model and drives three
 * loads: the child's info, the course details and the educational agency list.
 */
package com.qk.bsl.mvvm.view.activity

import android.os.Bundle

import com.qk.bsl.R
import com.qk.bsl.databinding.ActivityChildrenDetailsBinding
import com.qk.bsl.mvvm.view.activity.base.BaseActivity
import com.qk.bsl.mvvm.viewmodel.ChildrenDetailsViewModel

class ChildrenDetailsActivity : BaseActivity<ActivityChildrenDetailsBinding, ChildrenDetailsViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_children_details
    }

    override fun initVariableId(): Int {
        return com.qk.bsl.BR.viewModel
    }

    override fun initData() {
        super.initData()
        viewModel.title.set("孩子信息")
        // There is no null check, so a missing extra passes null into childrenId and both calls
        // that take the id.
        val getAid = intent?.getStringExtra("childrenId")
        viewModel.childrenId.set(getAid)
        viewModel.getChildrenInfo()
        viewModel.getCourseDetails(getAid)
        viewModel.getEducationalAgencyInfoList(getAid)
    }
}
