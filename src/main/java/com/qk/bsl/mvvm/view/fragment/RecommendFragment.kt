/*
 * Shows the recommendation screen from fragment_recommend. When data is set up it asks
 * RecommendViewModel for the educational agency list and builds the classification list. It
 * watches two flags in uc to stop the refresh layout's refresh and load-more spinners.
 */
package com.qk.bsl.mvvm.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.cydadex.mvvm.base.BaseFragment
import com.qk.bsl.R
import com.qk.bsl.databinding.FragmentRecommendBinding
import com.qk.bsl.mvvm.viewmodel.RecommendViewModel

class RecommendFragment : BaseFragment<FragmentRecommendBinding, RecommendViewModel>() {
	override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
		return R.layout.fragment_recommend
	}

	override fun initVariableId(): Int {
		// 数据绑定变量 id
		return 1
	}

	override fun initData() {
		viewModel.getEducationalAgencyInfoList()
		// The agency list request is started before the classification list is built; both run
		// each time data is set up.
		viewModel.initClassificationObservableList()
	}

	override fun initViewObservable() {
		super.initViewObservable()

		// The flag is reset to false before the spinner stops, so the next true is a new signal
		// rather than a value left over from an earlier refresh.
		viewModel.uc.finishRefreshing.observe(this, Observer { t ->
			if (t) {
				viewModel.uc.finishRefreshing.postValue(false)
				binding.refreshLayout.finishRefreshing()
			}
		})
		// Load-more keeps a separate flag with the same reset-then-finish order.
		viewModel.uc.finishLoadmore.observe(this, Observer { t ->
			if (t) {
				viewModel.uc.finishLoadmore.postValue(false)
				binding.refreshLayout.finishLoadmore()
			}
		})
	}

	companion object {
		fun newInstance(): RecommendFragment {
			return RecommendFragment()
		}
	}
}
