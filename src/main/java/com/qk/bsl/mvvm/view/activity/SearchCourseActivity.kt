/*
 * Shows the course search history as clickable chips, and removes them when the view model reports
 * the history cleared. initLabel has to fill historyData before the loop, because the chips are
 * created once in initData. Anything added to historyData afterwards gets no chip while this
 * screen lives.
 */
package com.qk.bsl.mvvm.view.activity

import android.os.Bundle
import com.google.android.material.chip.Chip
import com.qk.bsl.R
import com.qk.bsl.databinding.ActivitySearchCourseBinding
import com.qk.bsl.mvvm.view.activity.base.BaseActivity
import com.qk.bsl.mvvm.viewmodel.SearchCourseViewModel

/**
 * Keyword search for courses: the search history is shown as chips, and a chip or the search
 * button opens the result list.
 */
class SearchCourseActivity : BaseActivity<ActivitySearchCourseBinding, SearchCourseViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_search_course
    }

    override fun initVariableId(): Int {
        return 1
    }

    override fun initData() {
        super.initData()
        viewModel.initLabel()
        for (item in viewModel.historyData) {
            val chip = Chip(this)
            chip.text = item
            // The lambda captures this iteration's item, so each chip hands its own text to
            // onItemClick.
            chip.setOnClickListener { viewModel.onItemClick(item) }
            binding.chipGroup.addView(chip)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.ifShowHistory.addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                // 清除历史记录后移除标签
                if (!viewModel.ifShowHistory.get()) {
                    // Only removal happens here and no chips are added back, so the cleared
                    // history stays hidden until the screen is recreated.
                    binding.chipGroup.removeAllViews()
                }
            }
        })
    }
}
