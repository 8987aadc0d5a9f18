/*
 * Shows the children list screen. It gives the fragment_children layout, asks ChildrenViewModel to
 * load children when data is set up, and stops the refresh layout's pull-to-refresh and load-more
 * spinners when the view model raises the matching flags in uc.
 */
package com.qk.bsl.mvvm.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.cydadex.mvvm.base.BaseFragment
import com.qk.bsl.R
import com.qk.bsl.databinding.FragmentChildrenBinding
import com.qk.bsl.mvvm.viewmodel.ChildrenViewModel

class ChildrenFragment : BaseFragment<FragmentChildrenBinding, ChildrenViewModel>() {
	override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
		return R.layout.fragment_children
	}

	override fun initVariableId(): Int {
		// 数据绑定变量 id
		return 1
	}

	override fun initData() {
		viewModel.getChildren()
	}

	override fun initViewObservable() {
		super.initViewObservable()
		// Each flag is reset to false before the spinner stops. A later true then counts as a new
		// signal, and an observer attached again does not receive a stale true.
		viewModel.uc.finishRefreshing.observe(this, Observer { t ->
			if (t) {
				viewModel.uc.finishRefreshing.postValue(false)
				binding.refreshLayout.finishRefreshing()
			}
		})
		// Load-more follows the same reset-then-finish order as refreshing, and uses its own flag,
		// so the two spinners close on their own.
		viewModel.uc.finishLoadmore.observe(this, Observer { t ->
			if (t) {
				viewModel.uc.finishLoadmore.postValue(false)
				binding.refreshLayout.finishLoadmore()
			}
		})
	}


	companion object {
		fun newInstance(): ChildrenFragment {
			return ChildrenFragment()
		}
	}
}
