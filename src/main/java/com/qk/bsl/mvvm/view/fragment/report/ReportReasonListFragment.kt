/*
 * Shows the report reasons held by a ReportViewModel scoped to the host activity. It opens the
 * report content screen when the view model sets ifGoEnterReportContent to true. The listener that
 * does this is registered in initViewObservable and removed in onDestroyView. The reason list is
 * loaded on each data initialisation.
 */
package com.qk.bsl.mvvm.view.fragment.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.cydadex.mvvm.base.BaseFragment
import com.qk.bsl.R
import com.qk.bsl.databinding.FragmentReportReasonListBinding
import com.qk.bsl.mvvm.viewmodel.ReportViewModel

class ReportReasonListFragment :
    BaseFragment<FragmentReportReasonListBinding, ReportViewModel>() {

    var callBack: Observable.OnPropertyChangedCallback? = null

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_report_reason_list
    }

    override fun initVariableId(): Int {
        return 1
    }

    override fun initViewModel(): ReportViewModel {
        val viewModel: ReportViewModel by activityViewModels()
        return viewModel
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel?.ifGoEnterReportContent?.run {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    viewModel?.ifGoEnterReportContent?.let {
                        if (it.get()) {
                            // Navigates to the content destination by id and then sets the flag
                            // back to false. Coming back and choosing again then produces a new
                            // change.
                            findNavController().navigate(R.id.report_content_fragment)
                            viewModel?.ifGoEnterReportContent?.set(false)
                        }
                    }
                }
            }.also { callBack = it })
        }
    }

    override fun onDestroyView() {
        // The view model outlives this view, so the listener must be removed here, or it would
        // call findNavController on a destroyed view.
        callBack?.let { viewModel?.ifGoEnterReportContent?.removeOnPropertyChangedCallback(it) }
        callBack = null
        super.onDestroyView()
    }


    override fun whatEverInitData() {
        super.whatEverInitData()
        // Unlike the content screen's image list, the reasons are reloaded every time, with no
        // emptiness check.
        viewModel.initReasonList()
    }


}
