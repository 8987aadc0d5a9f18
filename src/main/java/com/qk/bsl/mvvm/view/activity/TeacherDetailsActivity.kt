/*
 * Passes the teacherId extra to TeacherDetailsViewModel, whose data the layout shows. A missing
 * intent or extra yields null, which is still passed on, so getTeacherDetails must accept null.
 */
package com.qk.bsl.mvvm.view.activity

import android.os.Bundle
import com.qk.bsl.R
import com.qk.bsl.databinding.ActivityTeacherBinding
import com.qk.bsl.mvvm.view.activity.base.BaseActivity
import com.qk.bsl.mvvm.viewmodel.TeacherDetailsViewModel

/**
 * One teacher: portrait, name, expertise and honours.
 */
class TeacherDetailsActivity : BaseActivity<ActivityTeacherBinding, TeacherDetailsViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_teacher
    }

    override fun initVariableId(): Int {
        return 1
    }

    override fun initData() {
        super.initData()
        viewModel.getTeacherDetails(intent?.getStringExtra("teacherId"))
    }
}
