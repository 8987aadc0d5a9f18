/*
 * Edits a profile, either the user's own or a child's, or collects the details for a new child.
 * The intent extra infoType picks one of three modes, which sets the title, shows extra fields or
 * loads the existing data. Boolean click flags on the view model are watched here, and each opens
 * a picker: a name input, a sex choice, a birthday calendar, or a gallery crop followed by an
 * upload. Every picker reads viewModel.infoType when the user confirms, so initData must have
 * stored the mode before any of them opens. In add mode a result is only kept in the view model;
 * in the modify modes it is also sent through a modify call.
 */
package com.qk.bsl.mvvm.view.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.Observable
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.qk.bsl.R
import com.qk.bsl.databinding.ActivityInfoBinding
import com.qk.bsl.mvvm.view.activity.base.BaseActivity
import com.qk.bsl.mvvm.viewmodel.InfoViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import unnamed.FileUploader
import unnamed.GlideEngineFactory
import unnamed.ImageCropEngine
import unnamed.Logger
import unnamed.UploadCallback

class InfoActivity : BaseActivity<ActivityInfoBinding, InfoViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_info
    }

    override fun initVariableId(): Int {
        // data-binding variable id of the view model
        return 1
    }

    override fun initData() {
        super.initData()
        val infoType = intent?.getStringExtra("infoType") //区分三类操作
        val childrenId = intent?.getStringExtra("childrenId")
        viewModel.childrenId.set(childrenId)
        viewModel.infoType.set(infoType)
        // Only addChildren sets the two show flags, and only the modify modes load existing data.
        // Any other value, or a missing one, gets the personal-info title and loads nothing.
        val infoTitle = when (infoType) {
            "addChildren" -> {
                viewModel.ifShowAddButton.set(true)
                viewModel.ifShowBir.set(true)
                "添加孩子"
            }

            "modifyPersonal" -> {
                viewModel.getMyInfo()
                "我的信息"
            }

            "modifyChildren" -> {
                viewModel.getChildrenInfo()
                "修改孩子信息"
            }

            else -> "我的信息"
        }
        viewModel.title.set(infoTitle)
    }

    override fun initViewObservable() {
        super.initViewObservable()

        // Each callback acts only when its flag turns true and then sets it back to false.
        // ObservableBoolean notifies only on a real change, so the reset fires this callback once
        // more; that call sees false, and setting false again sends no further notice.
        viewModel.ifClickAdd.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(dataBindingUtil: Observable?, fieldId: Int) {
                run {
                    if (viewModel.ifClickAdd.get()) {
                        addNewPhoto()
                    }
                    viewModel.ifClickAdd.set(false)
                }
            }
        })


        viewModel.ifClickName.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(dataBindingUtil: Observable?, fieldId: Int) {
                run {
                    if (viewModel.ifClickName.get()) {
                        showNameDialog()
                    }
                    viewModel.ifClickName.set(false)
                }
            }
        })

        viewModel.ifClickSex.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(dataBindingUtil: Observable?, fieldId: Int) {
                run {
                    if (viewModel.ifClickSex.get()) {
                        showSexDialog()
                    }
                    viewModel.ifClickSex.set(false)
                }
            }
        })

        viewModel.ifClickBirthday.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(dataBindingUtil: Observable?, fieldId: Int) {
                run {
                    if (viewModel.ifClickBirthday.get()) {
                        showCalendar()
                    }
                    viewModel.ifClickBirthday.set(false)
                }
            }
        })
    }

    /**
     * The typed text is read from the view with id android.R.id.text1 inside the inflated
     * dialog_input_name layout; if that view is absent, nothing is stored.
     */
    private fun showNameDialog() {
        val dialog = MaterialAlertDialogBuilder(this)
            .setTitle("请填写姓名")
            .setView(R.layout.dialog_input_name)
            .setPositiveButton("确定") { dialog, _ ->
                val tv: TextView? = (dialog as AlertDialog).findViewById(android.R.id.text1)
                if (tv != null) {
                    val text: String = tv.text!!.toString()
                    viewModel.name.set(text)
                    when (viewModel.infoType.get()) {
                        "addChildren" -> {} //添加孩子时，内部维护一个Name变量即可
                        "modifyPersonal" -> viewModel.modifyMyName(text)
                        "modifyChildren" -> viewModel.modifyChildrenName(text)
                    }
                }
            }
            .setNegativeButton("取消", null)
            .show()

        // This lookup happens after show(), once the dialog's content exists. It pre-fills the
        // field with the current name unless the name is still the placeholder prompt.
        val etName: TextView? = dialog.findViewById(android.R.id.text1)
        val userName = viewModel.name.get()
        if ((!userName.equals("点此输入姓名") && (etName != null))) {
            etName.text = userName
        }
    }

    /**
     * Confirming stores the checked label in viewModel.sex and, in the two modify modes, also
     * sends it.
     */
    private fun showSexDialog() {
        val sexArray = arrayOf("男", "女")
        MaterialAlertDialogBuilder(this)
            .setTitle("选择性别")
            .setPositiveButton("确定") { dialog, _ ->
                val listView = (dialog as AlertDialog).listView
                // A position of -1 means no row is checked, and then nothing is stored or sent.
                var position = listView.checkedItemPosition
                if (position != -1) {
                    viewModel.sex.set(sexArray[position])
                    when (viewModel.infoType.get()) {
                        "addChildren" -> {}
                        "modifyPersonal" -> viewModel.modifyMySex(sexArray[position])
                        "modifyChildren" -> viewModel.modifyChildrenSex(sexArray[position])
                    }
                }
            }
            .setNegativeButton("取消", null)
            .setSingleChoiceItems(
                sexArray,
                (if (viewModel.sex.get() == "女") 1 else 0),
                null
            )
            .show()
    }

    /**
     * birthdayLong always keeps the raw millis from the picker. The yyyy-MM-dd text goes to
     * birthday in add mode or to modifyCalendar in child-modify mode, while personal mode stores
     * only the millis.
     */
    private fun addCalendarListeners(picker: MaterialDatePicker<Long>) {
        picker.addOnPositiveButtonClickListener {
            // 准备日历对象  将选择的日期时间戳设置到日历中
            val gmt = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"))
            gmt.timeInMillis = it

            // 创建日期格式化对象  并格式化日期
            val formatter = SimpleDateFormat("yyyy-MM-dd")
            val formattedDate = formatter.format(gmt.time)
            viewModel.birthdayLong.set(it)
            when (viewModel.infoType.get()) {
                "addChildren" -> viewModel.birthday.set(formattedDate)
                "modifyPersonal" -> {}
                "modifyChildren" -> viewModel.modifyCalendar(formattedDate)
            }
        }
        picker.addOnNegativeButtonClickListener {
            Logger.i("addOnNegativeButtonClickListener")
        }
        picker.addOnCancelListener {
            Logger.i("addOnCancelListener")
        }
    }

    /**
     * The picker opens on birthdayLong, so that value must be prepared before this builder is
     * made.
     */
    private fun setupDateSelectorBuilder(): MaterialDatePicker.Builder<Long> {
        val dateSelector: MaterialDatePicker.Builder<Long> = MaterialDatePicker.Builder.datePicker()
        dateSelector.setSelection(viewModel.birthdayLong.get())
        dateSelector.setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
        return dateSelector
    }

    private fun initSettings() {
        // While the birthday still shows its placeholder prompt, the start value becomes today at
        // UTC midnight, so the picker opens on today.
        if (viewModel.birthday.get() == "点此选择生日") {
            viewModel.birthdayLong.set(MaterialDatePicker.todayInUtcMilliseconds())
        }
        val gmt = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"))
        gmt.clear()
        gmt.timeInMillis = viewModel.birthdayLong.get()!!
    }

    /**
     * DateValidatorPointBackward.now() lets the user pick only dates up to now; later days are
     * disabled.
     */
    private fun setupConstraintsBuilder(): CalendarConstraints.Builder {
        return CalendarConstraints.Builder()
            .setValidator(DateValidatorPointBackward.now())
    }

    private fun showCalendar() {
        // Must come before the builder, because setupDateSelectorBuilder reads the birthdayLong
        // value that this call may reset.
        initSettings()
        val dateSelector = setupDateSelectorBuilder()
        val constraintsBuilder = setupConstraintsBuilder()
        // An IllegalArgumentException from configuring or building is only printed, and then no
        // picker appears.
        try {
            dateSelector.setCalendarConstraints(constraintsBuilder.build())
            dateSelector.setTitleText("请选择日期")
            val datePicker = dateSelector.build()
            addCalendarListeners(datePicker)
            // The tag comes from this picker instance's toString().
            datePicker.show(supportFragmentManager, datePicker.toString())
        } catch (illegalArgumentException: IllegalArgumentException) {
            illegalArgumentException.printStackTrace()
        }
    }

    /**
     * Opens the gallery for one image, returns straight after it is picked and sends it through
     * the crop engine. The upload uses the cropped file path.
     */
    private fun addNewPhoto() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngineFactory.createGlideEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .isPreviewImage(true)
            .setCropEngine(ImageCropEngine(this))
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onCancel() {
                    Logger.i("Cancel()")
                }

                @SuppressLint("CheckResult")
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    Logger.i(
                        result.toString()
                    )
                    // Only the first result is used; a null list or a missing cutPath skips the
                    // upload and shows no dialog.
                    val path = result?.get(0)?.cutPath
                    if (path != null) {
                        // The progress dialog is closed by the upload's onFail, by a stream error
                        // or by the stream's completion.
                        showDialog(getString(R.string.uploading))
                        //上传图片
                        io.reactivex.Observable
                            .fromCallable {
                                FileUploader.uploadFile("portrait", path, object : UploadCallback {
                                    override fun onFail(reason: String) {
                                        Logger.i(reason)
                                        dismissDialog()
                                    }

                                    override fun onSuccess(url: String) {
                                        // The uploaded URL is kept locally in add mode and sent
                                        // through the matching modify call in the other two modes.
                                        when (viewModel.infoType.get()) {
                                            "addChildren" -> viewModel.thisPortrait.set(url)
                                            "modifyPersonal" -> viewModel.modifyMyPortrait(url)
                                            "modifyChildren" -> viewModel.modifyChildrenPortrait(url)
                                        }
                                    }

                                    override fun onProgress(progress: Int) {
                                    }
                                })
                                // RxJava 2 treats a null from the callable as an error, so Unit is
                                // returned to give the stream one value.
                                Unit
                            }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({},
                                {
                                    Logger.e(it)
                                    dismissDialog()
                                },
                                {
                                    dismissDialog()
                                })
                    }
                }
            })
    }
}
