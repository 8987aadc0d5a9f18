/*
 * Shows the first step of the account cancellation flow. It writes its title into the
 * activity-scoped view model and listens to the model's ifGoToReason flag. When that flag turns
 * true, it navigates to the reason screen and clears the flag. The listener is attached in
 * initViewObservable and detached in onDestroyView, and both use the same callBack instance.
 */
package com.qk.bsl.mvvm.view.fragment.cancelaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.cydadex.mvvm.base.BaseFragment
import com.qk.bsl.R
import com.qk.bsl.databinding.FragmentCancelAccountNoticeBinding
import com.qk.bsl.mvvm.viewmodel.CancelAccountViewModel

class CancelAccountNoticeFragment :
    BaseFragment<FragmentCancelAccountNoticeBinding, CancelAccountViewModel>() {

    override fun initVariableId(): Int {
        return 1
    }

    override fun initViewModel(): CancelAccountViewModel? {
        // Scoped to the host activity so all steps of the flow share one model
        val sharedViewModel: CancelAccountViewModel by activityViewModels()
        return sharedViewModel
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_cancel_account_notice
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The field is reassigned before it is added, so the instance registered below is the one
        // onDestroyView removes.
        callBack = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                // The set(false) below fires this callback again, but get() is then false, so each
                // true value causes one navigation.
                if (viewModel != null && viewModel?.ifGoToReason?.get() == true) {
                    findNavController().navigate(R.id.cancelAccountReasonFragment)
                    viewModel?.ifGoToReason?.set(false)
                }
            }
        }
        viewModel?.ifGoToReason?.addOnPropertyChangedCallback(callBack)
    }

    override fun onDestroyView() {
        // The model lives as long as the activity, so the listener is removed before the view
        // goes. Otherwise the model would keep calling findNavController on a fragment whose view
        // is destroyed.
        viewModel?.ifGoToReason?.removeOnPropertyChangedCallback(callBack)
        super.onDestroyView()
    }

    override fun whatEverInitData() {
        super.whatEverInitData()
        // Every step writes its own title into the shared model, so the title shown is the one
        // from the step that ran this last.
        viewModel.title.set(getString(R.string.cancel_account))
    }

    var callBack: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, i: Int) {
            if (viewModel != null && viewModel?.ifGoToReason?.get() == true) {
                findNavController().navigate(R.id.cancelAccountReasonFragment)
                viewModel?.ifGoToReason?.set(false)
            }
        }
    }
}
