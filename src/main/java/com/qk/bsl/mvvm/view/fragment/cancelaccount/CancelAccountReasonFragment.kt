/*
 * Second step of the cancellation flow. It labels the chip group's chips from a string array and
 * reacts to two flags on the shared view model. When ifUpdateChip turns true, it joins the texts
 * of the checked chips into chipSelectStr. When ifGoToVerify turns true, it navigates to the
 * verify screen. Each handler clears its own flag after acting, and both are kept in fields so
 * onDestroyView can remove them from the activity-scoped model.
 */
package com.qk.bsl.mvvm.view.fragment.cancelaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.get
import androidx.databinding.Observable
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.chip.Chip
import com.cydadex.mvvm.base.BaseFragment
import com.qk.bsl.R
import com.qk.bsl.databinding.FragmentCancelAccountReasonBinding
import com.qk.bsl.mvvm.viewmodel.CancelAccountViewModel

class CancelAccountReasonFragment :
    BaseFragment<FragmentCancelAccountReasonBinding, CancelAccountViewModel>() {

    override fun initVariableId(): Int {
        return 1
    }

    override fun initViewModel(): CancelAccountViewModel?  {
        // Scoped to the host activity so all steps of the flow share one model
        val sharedViewModel: CancelAccountViewModel by activityViewModels()
        return sharedViewModel
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_cancel_account_reason
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Using .also stores the registered instance in callBack, so the removal in onDestroyView
        // targets the same object.
        viewModel?.ifGoToVerify?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                if (viewModel != null && viewModel?.ifGoToVerify?.get() == true) {
                    findNavController().navigate(R.id.cancelAccountVerifyFragment)
                    viewModel?.ifGoToVerify?.set(false)
                }
            }
        }.also { callBack = it })
        viewModel?.ifUpdateChip?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                // Clearing the flag re-enters this callback, but the check then fails, so the
                // string is rebuilt once per request.
                if (viewModel != null && viewModel?.ifUpdateChip?.get() == true) {
                   updateSelectChip()
                    viewModel?.ifUpdateChip?.set(false)
                }
            }
        }.also { updateChipCallBack = it })
    }

    fun updateSelectChip(){
        // Joins the checked texts in child order. For example, checked "A" and "C" builds "A,C,"
        // and stores "A,C".
        val selectChips = StringBuffer()
        // Every child of chipGroup is cast to Chip, so a child of another type would throw
        // ClassCastException.
        binding.chipGroup.children.filter{
            (it as Chip).isChecked
        }.forEach {
            selectChips.append( (it as Chip).text.toString() + ",")
        }
        // Drop the trailing separator
        if (selectChips.isNotEmpty())
        viewModel.chipSelectStr.set(selectChips.toString().substring(0,selectChips.length - 1))
    }

    override fun whatEverInitData() {
        super.whatEverInitData()
        viewModel.title.set(getString(R.string.cancel_account_reason))
        initChipGroups()
    }

    private fun initChipGroups(){
        // Only the first chip decides. If its text is blank, all labels are written; otherwise the
        // existing texts are kept.
        if ( binding.chipGroup[0].let { it as Chip }.text.isBlank() ) {
            var i = 0
            // The i-th string goes to the i-th child. The array must not have more entries than
            // the group has children, or get(i) throws IndexOutOfBoundsException.
            resources.getStringArray(R.array.cancel_account_reason).forEach {
                binding.chipGroup[i++].let { chip ->
                    (chip as Chip).text = it
                }
            }
        }
    }

    var callBack: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, i: Int) {

            if (viewModel != null && viewModel?.ifGoToVerify?.get() == true) {
                findNavController().navigate(R.id.cancelAccountVerifyFragment)
                viewModel?.ifGoToVerify?.set(false)
            }
        }
    }

    /**
     * Stays null until initViewObservable runs, hence the safe call in onDestroyView.
     */
    private var updateChipCallBack: Observable.OnPropertyChangedCallback? = null

    override fun onDestroyView() {
        viewModel?.ifGoToVerify?.removeOnPropertyChangedCallback(callBack)
        updateChipCallBack?.let { viewModel?.ifUpdateChip?.removeOnPropertyChangedCallback(it) }
        super.onDestroyView()
    }
}
