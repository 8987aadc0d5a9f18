package com.qk.bsl.mvvm.view.activity

import android.os.Bundle

import com.qk.bsl.R
import com.qk.bsl.databinding.ActivityCourseDetailsInfoBinding
import com.qk.bsl.mvvm.view.activity.base.BaseActivity
import com.qk.bsl.mvvm.viewmodel.CourseDetailsInfoViewModel

/**
 * A child's course: its signing order (class hours) and its consumption records, from the extras
 * coutseId, childrenId, classId and course_time that the course table passes.
 */
class CourseWithChildDetailsInfoActivity : BaseActivity<ActivityCourseDetailsInfoBinding, CourseDetailsInfoViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_course_details_info
    }

    override fun initVariableId(): Int {
        return com.qk.bsl.BR.viewModel
    }

    override fun initData() {
        super.initData()
        viewModel.title.set("课程详情")
        val childrenId = intent?.getStringExtra("childrenId")
        viewModel.timeDesc.set(intent?.getStringExtra("course_time") ?: "")
        viewModel.getCourseDetails(childrenId, intent?.getStringExtra("coutseId"))
        viewModel.getEducationalAgencyInfoList(childrenId, intent?.getStringExtra("classId"))
    }
}
