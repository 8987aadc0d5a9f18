/*
 * Confirms a course order. It reads the agency name and a serialized EducationalAgencyCourse from
 * the intent, formats the course's hours, frequency and price into text fields of
 * ConfirmCourseOrderViewModel, and lets the user pick a child in a bottom sheet. The sheet has its
 * own SelectChildDialogViewModel, created on first display. When that view model raises
 * ifCancelDialog, the sheet closes and the chosen child is copied into the order view model;
 * ifGoToAddChildren opens InfoActivity instead. Each flag is set back to false after handling, so
 * the next true counts as a change.
 */
package com.qk.bsl.mvvm.view.activity

import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cydadex.mvvm.base.BaseApplication
import com.cydadex.mvvm.base.ViewModelFactory
import com.qk.bsl.R
import com.qk.bsl.databinding.ActivityConfirmCourseOrderBinding
import com.qk.bsl.databinding.DialogSelectChildBinding
import com.qk.bsl.mvvm.model.pojo.EducationalAgencyCourse
import com.qk.bsl.mvvm.view.activity.base.BaseActivity
import com.qk.bsl.mvvm.viewmodel.ConfirmCourseOrderViewModel
import com.qk.bsl.mvvm.viewmodel.SelectChildDialogViewModel

class ConfirmCourseOrderActivity : BaseActivity<ActivityConfirmCourseOrderBinding, ConfirmCourseOrderViewModel>() {


    /**
     * The binding and view model for the child-selection sheet stay null until showSelectChild
     * first runs.
     */
    var dialogSelectInfoBinding: DialogSelectChildBinding? = null
    private var selectChildDialogViewModel: SelectChildDialogViewModel? = null

    /**
     * Built on the first showSelectChild and reused afterwards; isInitialized tells the two paths
     * apart.
     */
    private lateinit var selectChildDialog: BottomSheetDialog

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_confirm_course_order
    }

    override fun initVariableId(): Int {
        return com.qk.bsl.BR.viewModel
    }

    /**
     * Opens InfoActivity with infoType "addChildren" so that a new child can be added.
     */
    fun goGoAddChildren() {
        val infoBundle = Bundle()
        infoBundle.putSerializable("infoType", "addChildren")
        startActivity(InfoActivity::class.java, infoBundle)
    }

    override fun initData() {
        super.initData()
        viewModel.title.set("确认订单")
        val getAgencyName = intent?.getStringExtra("agencyName")
        viewModel.agencyName.set(getAgencyName)
        // The cast throws if the coutseEntity extra is missing or of another type, because null
        // cannot cast to this non-null type.
        val coutseEntity: EducationalAgencyCourse =
            intent?.getSerializableExtra("coutseEntity") as EducationalAgencyCourse
        // For allClassHour 20, classHourAttendClass 2, attendClassNumWeek 1 and price 1800, the
        // fields read 共20课时, 2课时/次, 1次/周 and 1800元.
        viewModel.allClassHourDesc.set("共${coutseEntity.allClassHour}课时")
        viewModel.singleCourseDesc.set("${coutseEntity.classHourAttendClass}课时/次")
        viewModel.weekClassHourDesc.set("${coutseEntity.attendClassNumWeek}次/周")
        viewModel.priceDesc.set("${coutseEntity.price}元")
        viewModel.courseOrderEntity.set(coutseEntity)

    }

    /**
     * This is called once, right after the dialog view model is created, so the callbacks are
     * never added twice.
     */
    fun initDialogViewObservable() {
        selectChildDialogViewModel?.ifCancelDialog?.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                selectChildDialogViewModel?.apply {
                    // Closing calls unsubscribe, which pairs with the subscribeRefresh made on
                    // every show. It then copies selectChild into the order view model.
                    if (ifCancelDialog.get()) {
                        selectChildDialog.dismiss()
                        ifCancelDialog.set(false)
                        unsubscribe()
                        (viewModel as ConfirmCourseOrderViewModel).selectChild.set(selectChild.get())
                    }
                }

            }
        })
        selectChildDialogViewModel?.ifGoToAddChildren?.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                selectChildDialogViewModel?.apply {
                    if (ifGoToAddChildren.get()) {
                        goGoAddChildren()
                        ifGoToAddChildren.set(false)
                    }

                }

            }
        })
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.ifShowSelectChild.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The flag is reset to false every time. That reset fires this callback once more,
                // but get() is then false, so nothing is shown again.
                if ((viewModel as ConfirmCourseOrderViewModel).ifShowSelectChild.get()) {
                    showSelectChild()
                }
                (viewModel as ConfirmCourseOrderViewModel).ifShowSelectChild.set(false)

            }
        })
    }

    fun showSelectChild() {
        // The first call builds the binding, the view model and the dialog; later calls only
        // resubscribe and show the existing dialog.
        if (!this::selectChildDialog.isInitialized) {

            dialogSelectInfoBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.dialog_select_child,
                null,
                false
            )
            if (dialogSelectInfoBinding != null) {
                if (selectChildDialogViewModel == null) {
                    selectChildDialogViewModel = ViewModelFactory.getInstance(BaseApplication.getInstance())
                        .createViewModel(
                            this@ConfirmCourseOrderActivity,
                            SelectChildDialogViewModel::class.java
                        )
                    initDialogViewObservable()
                    // The children list is requested once, when the view model is created; later
                    // opens rely on subscribeRefresh.
                    selectChildDialogViewModel!!.getChildrenList()
                }
                dialogSelectInfoBinding!!.viewModel = selectChildDialogViewModel
            }


            val mWindowManager: WindowManager? = windowManager
            val display = mWindowManager?.getDefaultDisplay()!! //为获取屏幕宽、高
            val p = android.graphics.Point()
            display.getSize(p)
            selectChildDialog = BottomSheetDialog(this)
            selectChildDialog.setContentView(dialogSelectInfoBinding!!.root)
            // The window gets a transparent background, a centered position and
            // DialogSheetAnimation, and tapping outside cancels it.
            selectChildDialog.window?.setBackgroundDrawableResource(com.qk.bsl.R.color.transparent)
            selectChildDialog.window?.setGravity(Gravity.CENTER)
            //弹出动画
            selectChildDialog.window?.setWindowAnimations(com.qk.bsl.R.style.DialogSheetAnimation)
            selectChildDialog.setCanceledOnTouchOutside(true)
            selectChildDialogViewModel?.subscribeRefresh()
            selectChildDialog.show()
        } else {
            selectChildDialogViewModel?.subscribeRefresh()
            selectChildDialog.show()
        }

    }
}
