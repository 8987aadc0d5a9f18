/*
 * Runs the SMS-code login screen: it builds the clickable agreement and privacy links under the
 * form, drives the resend-code countdown widget and gates first use behind an agreement dialog.
 * During initData it finishes the app manager's bottom activity and then all other activities,
 * prepares the link text and timer controller, and shows the dialog only when no acceptance is
 * saved. The dialog, its binding and its view model are built once and reused. Accepting in the
 * dialog saves the choice, closes it and only then initializes the AliInitializer component. A
 * successful code send from the view model starts the countdown.
 */
package com.qk.bsl.mvvm.view.activity

import android.graphics.Point
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.startup.AppInitializer

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.cydadex.mvvm.base.BaseApplication
import com.cydadex.mvvm.base.ViewModelFactory
import com.qk.bsl.R
import com.qk.bsl.app.init.AliInitializer
import com.qk.bsl.databinding.ActivityLoginByCodeBinding
import com.qk.bsl.databinding.DialogArguementAndPolicyBinding
import com.qk.bsl.mvvm.view.activity.base.BaseActivity
import com.qk.bsl.mvvm.viewmodel.ArgutmentAndPolicyViewModel
import com.qk.bsl.mvvm.viewmodel.LoginByCodeViewModel

import unnamed.AgreementPrefs
import unnamed.AppContextHolder
import unnamed.VerifyCodeTimerController

class LoginByCodeActivity : BaseActivity<ActivityLoginByCodeBinding, LoginByCodeViewModel>() {

    /**
     * Inflated on the first showDialog call; initDialogContentSpan writes its spans into this
     * binding's textView, so it must exist before that runs.
     */
    var  dialogArguementAndPolicyBinding: DialogArguementAndPolicyBinding? = null
    /**
     * Created lazily by showDialog and checked with isInitialized in showDialog and onDestroy, so
     * neither touches it before the first build.
     */
    private lateinit var argutmentAndPolicyDialog: AlertDialog
    private var argutmentAndPolicyViewModel: ArgutmentAndPolicyViewModel? = null

    /**
     * Created in initData and attached to the timer view only between onResume and onPause, so it
     * keeps its countdown while the screen is in the background.
     */
    private var mVerifyCodeTimerWidgetController: VerifyCodeTimerController? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_login_by_code
    }

    override fun initVariableId(): Int {
        return 1
    }


    /**
     * The old login activity is finished before finishAllOtherActivity runs. The dialog opens only
     * while no acceptance is stored, so it appears on every launch until the user accepts.
     */
    override fun initData() {
        super.initData()
        finishLoginByAuthActivity()
        initProtocolText()
        initSendVerifyCodeWidget()

        AppContextHolder.getAppManager().finishAllOtherActivity()
        if(!AgreementPrefs.getIfAcceptAgreementAndPolicy()){
            showDialog()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reattaches the same controller instance, so a countdown started before a pause is shown
        // again rather than restarting.
        binding.verifyCodeTimer.bindController(mVerifyCodeTimerWidgetController)

    }

    override fun onPause() {
        super.onPause()
        binding.verifyCodeTimer.unBindController()
    }

    private fun initAliConfig(){
        // Runs the AliInitializer component through androidx.startup on demand. It is called only
        // from the acceptance callback, never at launch.
        val appInitializer = AppInitializer.getInstance(this)
        appInitializer.initializeComponent(AliInitializer::class.java)
    }


    private fun initSendVerifyCodeWidget() {
        mVerifyCodeTimerWidgetController = VerifyCodeTimerController(LoginByCodeActivity::class.simpleName)
    }

    private fun finishLoginByAuthActivity() {
        // Only acts on a non-null, non-empty stack. The bottomActivity entry is finished only when
        // the app manager reports one.
        if(AppContextHolder.getActivityStack() != null && !AppContextHolder.getActivityStack().empty()) {
            if (AppContextHolder.getAppManager()
                            .bottomActivity != null
            ) {
                AppContextHolder.getAppManager()
                        .bottomActivity.finish()

            }
        }
    }


    private fun initProtocolText() {
        // The spans use fixed character offsets, 8 to 14 for the agreement and 17 to 21 for the
        // privacy link. They must match the text of login_by_code_activity_protocolMessage; if
        // that string changes, the links land on other characters. With SPAN_EXCLUSIVE_INCLUSIVE,
        // text inserted right at a span's end joins the span.
        val protocolMessage = SpannableString(getString(R.string.login_by_code_activity_protocolMessage))
        val privacyText = object : ClickableSpan() {
            override fun onClick(widget: View) {
                viewModel.goToUserPrivacy()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Drops the default link underline and recolors the span after super has applied
                // the link style.
                ds.isUnderlineText = false
                ds.color = resources.getColor(R.color.colorPrimaryDark2)
            }
        }

        val protocolText = object : ClickableSpan() {
            override fun onClick(widget: View) {
                viewModel.goToAgreement()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = resources.getColor(R.color.colorPrimaryDark2)
            }
        }

        protocolMessage.setSpan(protocolText, 8, 14, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        protocolMessage.setSpan(privacyText, 17, 21, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        // LinkMovementMethod is what forwards taps to the ClickableSpan onClick handlers; without
        // it the text shows colored but does nothing when tapped.
        binding?.messageText?.setMovementMethod(LinkMovementMethod.getInstance())
        binding?.messageText?.setText(protocolMessage)
    }


    private fun showDialog() {
        // The first call inflates the layout, creates the view model, registers the observer and
        // builds the spans, then sizes and shows the dialog. Later calls only show the existing
        // instance, so observers and spans are never added twice.
        if (!::argutmentAndPolicyDialog.isInitialized) {
            dialogArguementAndPolicyBinding = DataBindingUtil
                    .inflate(
                            LayoutInflater.from(this),
                            R.layout.dialog_arguement_and_policy,
                            null,
                            false)
            if(dialogArguementAndPolicyBinding != null) {
                // The null check stops a second view model and duplicate callbacks from being
                // created if this branch is reached again.
                if(argutmentAndPolicyViewModel == null) {
                    argutmentAndPolicyViewModel = ViewModelFactory.getInstance(
                            BaseApplication.getInstance())
                            .createViewModel(this,
                                    ArgutmentAndPolicyViewModel::class.java)
                    initArguementAndPolicyDialogObservable()
                    initDialogContentSpan()
                }
                dialogArguementAndPolicyBinding
                        ?.setViewModel(argutmentAndPolicyViewModel)
            }
            val wm = windowManager
            val display = wm?.defaultDisplay
            val size = Point()
            // The window size is read so the dialog can cover 80% of each side. For example, a
            // 1080×1920 display gives an 864×1536 dialog, with the fractions truncated by toInt.
            display!!.getSize(size)
            val builder = MaterialAlertDialogBuilder(this)
            argutmentAndPolicyDialog = builder
                    .setView(dialogArguementAndPolicyBinding!!.root)
                    .create()
            argutmentAndPolicyDialog.window?.setBackgroundDrawableResource(R.color.transparent)
            argutmentAndPolicyDialog.window?.setLayout((size.x * 0.8).toInt(), (size.y * 0.8).toInt())
            argutmentAndPolicyDialog.window?.setGravity(Gravity.CENTER)
            argutmentAndPolicyDialog.window?.setWindowAnimations(R.style.DialogFadeAnimation)
            // Touching outside cannot close the dialog, so acceptance through the view model is
            // the exit this code provides.
            argutmentAndPolicyDialog.setCanceledOnTouchOutside(false)
            argutmentAndPolicyDialog.show()
        } else {
            argutmentAndPolicyDialog.show()
        }
    }

    private fun initDialogContentSpan() {
        // Links five occurrences of each phrase, agreement_with_smh and then
        // privacy_policy_with_smh, in order. Each search resumes just after the previous match. So
        // the content string must contain each phrase at least five times, or indexOf returns -1
        // and the span range becomes invalid.
        val content = getString(R.string.arguement_and_policy_content)
        val span = SpannableString(content)
        val agreement = getString(R.string.agreement_with_smh)
        val agreementLength = agreement.length
        var firstIndex = 0
        var agreementCount = 1
        // The counter runs from 1 to 5, so the loop makes five passes. For a 6-character phrase
        // first found at 10, the span covers 10 to 16 and the next search starts at 16.
        while(agreementCount < 6) {
            firstIndex = content.indexOf(agreement, startIndex = firstIndex, ignoreCase = false)
            span.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    viewModel.goToAgreement()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = resources.getColor(R.color.colorText4)
                }
            }, firstIndex, firstIndex + agreementLength, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            firstIndex += agreementLength
            agreementCount++
        }
        var twoIndex = 0
        val twice = getString(R.string.privacy_policy_with_smh)
        val twiceLength = twice.length
        var twiceCount = 1
        // This pass is separate from the agreement pass, so the two phrases may appear in any
        // order or interleave within the content.
        while(twiceCount < 6) {
            twoIndex = content.indexOf(twice, startIndex = twoIndex, ignoreCase = false)
            span.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    viewModel.goToUserPrivacy()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = resources.getColor(R.color.colorText4)
                }
            }, twoIndex, twoIndex + twiceLength, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            twoIndex += twiceLength
            twiceCount++
        }
        dialogArguementAndPolicyBinding
                ?.textView?.movementMethod = LinkMovementMethod.getInstance()
        dialogArguementAndPolicyBinding
                ?.textView?.text = span
    }


    /**
     * 初始化 协议与隐私政策 Dialog 观察者
     */
    private fun initArguementAndPolicyDialogObservable() {
        argutmentAndPolicyViewModel?.ifClickAccept?.addOnPropertyChangedCallback(
                object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(observable: Observable?, i: Int) {
                        // Fires on any change of ifClickAccept but acts only when it is true. It
                        // then saves the acceptance so later launches skip the dialog, closes the
                        // dialog and initializes the AliInitializer component.
                        if (argutmentAndPolicyViewModel != null &&
                                argutmentAndPolicyViewModel!!.ifClickAccept.get()) {
                            AgreementPrefs.setIfAcceptAgreementAndPolicy(true)
                            argutmentAndPolicyDialog.dismiss()
                            initAliConfig()
                        }
                    }
                })
    }


    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.ifSendCodeSuccess.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                // The flag is reset to false after each handling so the next successful send
                // changes the value and fires again. The reset itself also triggers this callback,
                // but get() is then false, so nothing happens. The timer view is made unclickable
                // before the countdown starts.
                if (viewModel.ifSendCodeSuccess.get()) {
                    binding.verifyCodeTimer.isClickable = false
                    mVerifyCodeTimerWidgetController!!.startTimer()
                    viewModel.ifSendCodeSuccess.set(false)
                    viewModel.textColor.set(resources.getColor(R.color.colorText5))
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // A showing dialog is dismissed with the activity so its window is not left attached to a
        // destroyed activity. The check skips this when the dialog was never built.
        if (::argutmentAndPolicyDialog.isInitialized) {
            argutmentAndPolicyDialog.dismiss()
        }
    }
}
