/*
 * Drives the verification step of account cancellation by reacting to boolean flags on a
 * CancelAccountViewModel shared with the host activity. Initial data resets those flags and the
 * tip text. Three property callbacks then turn flag changes into UI effects: greying out the send
 * button, re-enabling it, or finishing the activity. Each callback consumes its trigger by writing
 * the flag back, and all three are detached when the view is destroyed.
 */
package com.qk.bsl.mvvm.view.fragment.cancelaccount

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.fragment.app.createViewModelLazy
import com.cydadex.mvvm.base.BaseFragment
import com.qk.bsl.R
import com.qk.bsl.databinding.FragmentCancelAccountVerifyBinding
import com.qk.bsl.mvvm.viewmodel.CancelAccountViewModel

class CancelAccountVerifyFragment :
    BaseFragment<FragmentCancelAccountVerifyBinding, CancelAccountViewModel>() {
    override fun initVariableId(): Int {
        return 1
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_cancel_account_verify
    }

    override fun whatEverInitData() {
        super.whatEverInitData()
        // The ViewModel is owned by the activity, so these writes clear flags that an earlier
        // screen or visit may have left set.
        viewModel.ifSendAgainClickable.set(true)
        viewModel.ifSendCodeSuccess.set(false)
        viewModel.tipText.set(getString(R.string.please_check_phone_for_verify_code))
    }

    var callBack: Observable.OnPropertyChangedCallback? = null
    private var sendCodeCallback: Observable.OnPropertyChangedCallback? = null
    private var sendAgainCallback: Observable.OnPropertyChangedCallback? = null
    private var cancelSuccessCallback: Observable.OnPropertyChangedCallback? = null
    override fun initViewObservable() {
        super.initViewObservable()
        // Disable and grey out the send button once a code has been sent
        sendCodeCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (viewModel != null && viewModel.ifSendCodeSuccess.get()) {
                    binding.sendVerifyButton.isClickable = false
                    binding.sendVerifyButton.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(activity!!, R.color.grey_d7)
                    )
                    // Clearing the re-send flag means a later set(true) from the ViewModel is a
                    // real change, so sendAgainCallback fires and restores the button.
                    viewModel.ifSendAgainClickable.set(false)
                    // Writing false back re-arms the trigger, because an observable flag notifies
                    // only when its value changes. A second successful send must flip it from
                    // false to true again. The notification this write causes is ignored, since
                    // get() is then false.
                    viewModel.ifSendCodeSuccess.set(false)
                }
            }
        }
        viewModel.ifSendCodeSuccess.addOnPropertyChangedCallback(sendCodeCallback!!)
        // Re-enable the send button when sending again is allowed
        sendAgainCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (viewModel != null && viewModel.ifSendAgainClickable.get()) {
                    binding.sendVerifyButton.isClickable = true
                    binding.sendVerifyButton.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(activity!!, R.color.primary_color)
                    )
                    // The same consumption pattern: the reset lets the next set(true) count as a
                    // change and notify.
                    viewModel.ifSendAgainClickable.set(false)
                }
            }
        }
        viewModel.ifSendAgainClickable.addOnPropertyChangedCallback(sendAgainCallback!!)
        cancelSuccessCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (viewModel != null && viewModel.ifCancelSuccess.get()) {
                    // The safe call tolerates the fragment already being detached from its
                    // activity.
                    activity?.finish()
                    viewModel.ifCancelSuccess.set(false)
                }
            }

        }
        viewModel.ifCancelSuccess.addOnPropertyChangedCallback(cancelSuccessCallback!!)
    }

    override fun onDestroyView() {
        // The activity-owned ViewModel outlives this view. Without removal, the callbacks would
        // keep touching a destroyed binding and pile up each time the view is recreated.
        sendCodeCallback?.let { viewModel.ifSendCodeSuccess.removeOnPropertyChangedCallback(it) }
        sendAgainCallback?.let { viewModel.ifSendAgainClickable.removeOnPropertyChangedCallback(it) }
        cancelSuccessCallback?.let { viewModel.ifCancelSuccess.removeOnPropertyChangedCallback(it) }
        super.onDestroyView()
    }

    override fun initViewModel(): CancelAccountViewModel {
        // The ViewModel is scoped to the activity's ViewModelStore, so fragments in this activity
        // share one instance; .value resolves the lazy at once.
        return createViewModelLazy(
            CancelAccountViewModel::class,
            { requireActivity().viewModelStore },
            { requireActivity().defaultViewModelProviderFactory }).value
    }
}
