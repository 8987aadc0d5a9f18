/*
 * Shows the course list screen from fragment_course. When data is set up it asks CourseViewModel
 * for the educational agency list, then watches two flags in uc to stop the refresh layout's
 * refresh and load-more spinners.
 */
package com.qk.bsl.mvvm.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.cydadex.mvvm.base.BaseFragment
import com.qk.bsl.R
import com.qk.bsl.databinding.FragmentCourseBinding
import com.qk.bsl.mvvm.viewmodel.CourseViewModel

class CourseFragment : BaseFragment<FragmentCourseBinding, CourseViewModel>() {

	override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
		return R.layout.fragment_course
	}

	override fun initVariableId(): Int {
		// 数据绑定变量 id
		return 1
	}

	override fun initData() {
		viewModel.getEducationalAgencyInfoList()
	}

	override fun initViewObservable() {
		super.initViewObservable()

		// The flag goes back to false first, so a repeated true is a fresh signal and a
		// re-attached observer does not close a spinner that is not running.
		viewModel.uc.finishRefreshing.observe(this, Observer { t ->
			if (t) {
				viewModel.uc.finishRefreshing.postValue(false)
				binding.refreshLayout.finishRefreshing()
			}
		})
		// Load-more uses its own flag with the same reset order, so finishing one spinner never
		// ends the other.
		viewModel.uc.finishLoadmore.observe(this, Observer { t ->
			if (t) {
				viewModel.uc.finishLoadmore.postValue(false)
				binding.refreshLayout.finishLoadmore()
			}
		})
	}

	companion object {
		fun newInstance(): CourseFragment {
			return CourseFragment()
		}
	}
}
