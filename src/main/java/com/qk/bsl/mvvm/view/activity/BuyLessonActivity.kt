/*
 * Lesson purchase page bound to BuyLessonModel; besides choosing its layout and binding variable
 * it only sets the page title and reads no intent extras.
 */
package com.qk.bsl.mvvm.view.activity

import android.os.Bundle

import com.qk.bsl.R
import com.qk.bsl.databinding.ActivityBuyLessonBinding
import com.qk.bsl.mvvm.view.activity.base.BaseActivity
import com.qk.bsl.mvvm.viewmodel.BuyLessonModel

class BuyLessonActivity : BaseActivity<ActivityBuyLessonBinding, BuyLessonModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_buy_lesson
    }

    override fun initVariableId(): Int {
        return com.qk.bsl.BR.viewModel
    }

    override fun initData() {
        super.initData()
        viewModel.title.set("课程购买")
    }

}
