/*
 * Lets the user add report photos and preview them, working on a ReportViewModel shared with the
 * host activity. The bound layout raises two boolean flags on the view model, ifClickAdd and
 * ifClickDetails. Listeners registered in initViewObservable react when a flag turns true, run the
 * gallery pick or the preview, and set the flag back to false. A picked image is uploaded on an io
 * thread and its returned URL is appended to the view model's image list. Both listeners are
 * removed in onDestroyView, because the view model outlives this view.
 */
package com.qk.bsl.mvvm.view.fragment.report

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.fragment.app.activityViewModels
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.cydadex.mvvm.base.BaseFragment
import com.qk.bsl.R
import com.qk.bsl.databinding.FragmentReportContentBinding
import com.qk.bsl.mvvm.viewmodel.ReportViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import unnamed.FileUploader
import unnamed.GlideEngineFactory
import unnamed.Logger
import unnamed.UploadCallback

class ReportContentFragment :
    BaseFragment<FragmentReportContentBinding, ReportViewModel>() {

    /**
     * Holds the exact listener instance added to ifClickAdd, because
     * removeOnPropertyChangedCallback needs that same object in onDestroyView.
     */
    var callBack: Observable.OnPropertyChangedCallback? = null
    private var detailsCallBack: Observable.OnPropertyChangedCallback? = null

    /**
     * Opens the gallery for images only and allows a single selection, so at most one upload
     * starts per pick.
     */
    private fun addNewPhoto() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngineFactory.createGlideEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)//单选模式下是否选择图片后关闭
            .isPreviewImage(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {
                    Logger.i("Cancel()")
                }

                @SuppressLint("CheckResult")
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    Logger.i("$result")

                    // Only the first selected item is used; a null result or a null realPath
                    // returns here before any dialog is shown.
                    val path = result?.get(0)?.realPath
                    path ?: return
                    // The progress dialog opened here is closed by onFail, by the error handler or
                    // by the completion handler.
                    showDialog(getString(R.string.upload_picture))
                    // The callable wraps the upload call so that it runs on the io scheduler
                    // instead of the main thread.
                    io.reactivex.Observable.fromCallable {
                        FileUploader.uploadFile(path = path,
                            type = "portrait",
                            callback = object : UploadCallback {
                                override fun onFail(reason: String) {
                                    Logger.i(reason)
                                    dismissDialog()
                                }

                                // The dialog is not closed on success here. The completion handler
                                // closes it after the callable returns. The upload reports on the
                                // io thread, and the bound image list only takes changes on the
                                // main one.
                                override fun onSuccess(url: String) {
                                    // If the fragment is already detached, activity is null and
                                    // the uploaded URL is dropped without being added.
                                    activity?.runOnUiThread { viewModel.addNewPhoto(url) }
                                }

                                override fun onProgress(progress: Int) {
                                }
                            })
                        // Returns Unit so the callable yields a non-null value, which RxJava 2
                        // requires, and the stream then completes normally.
                        Unit
                    }.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer { }, Consumer {
                            Logger.e(it)
                            dismissDialog()
                        }, {

                            dismissDialog()
                        })
                }
            })

    }

    /**
     * Builds preview items from the image list, skipping the "add" placeholder, and uses each
     * stored URL as the path. The preview opens at currentClickIndex, or at 0 when that is null,
     * and the true argument shows the delete button.
     */
    fun goToDetails() {
        if (viewModel.imageObservableList.size > 0) {
            val localMediaList = arrayListOf<LocalMedia>()
            // 过滤掉“添加”占位项
            viewModel.imageObservableList.filter { it.userPortrait.get() != "add" }.forEach {
                val localMedia = LocalMedia()
                localMedia.path = it.userPortrait.get()
                localMediaList.add(localMedia)
            }
            PictureSelector.create(this)
                .openPreview()
                .setImageEngine(GlideEngineFactory.createGlideEngine())
                .setSelectorUIStyle(PictureSelectorStyle())
                .setLanguage(-1)
                .isPreviewFullScreenMode(true)
                .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                    // The position counts only the previewed items, which exclude the placeholder,
                    // and it is passed to deletePhoto unchanged.
                    override fun onPreviewDelete(position: Int) {
                        viewModel.deletePhoto(position)
                    }

                    override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
                        return false
                    }

                }).startActivityPreview(
                    viewModel.currentClickIndex ?: 0,
                    true,
                    localMediaList
                )
        }

    }


    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_report_content
    }

    override fun initVariableId(): Int {
        return 1
    }

    override fun initViewModel(): ReportViewModel {
        // The activityViewModels delegate returns the instance scoped to the host activity, so
        // both report fragments see the same list and flags.
        val viewModel: ReportViewModel by activityViewModels()
        return viewModel
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel?.ifClickAdd?.run {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    viewModel?.ifClickAdd?.let {
                        // Acts only on true. Setting the flag back to false fires this listener
                        // again, but that call does nothing, and the next true is seen as a new
                        // change.
                        if (it.get()) {
                            addNewPhoto()
                            viewModel?.ifClickAdd?.set(false)
                        }
                    }
                }
            }.also { callBack = it })
        }

        viewModel?.ifClickDetails?.run {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    viewModel?.ifClickDetails?.let {
                        if (it.get()) {
                            goToDetails()
                            viewModel?.ifClickDetails?.set(false)
                        }
                    }
                }
            }.also { detailsCallBack = it })
        }
    }

    override fun whatEverInitData() {
        super.whatEverInitData()
        // Seeds the placeholder only when the list is empty. The list lives as long as the
        // activity, so coming back to this screen must not add a second placeholder.
        if (viewModel?.imageObservableList != null) {
            if (viewModel?.imageObservableList!!.isEmpty()) {
                viewModel.initImageAdd()
            }
        }
    }

    override fun onDestroyView() {
        // Listeners are removed before super. Otherwise the longer-lived view model would keep
        // this fragment reachable and start pickers for a destroyed view.
        callBack?.let { viewModel?.ifClickAdd?.removeOnPropertyChangedCallback(it) }
        detailsCallBack?.let { viewModel?.ifClickDetails?.removeOnPropertyChangedCallback(it) }
        callBack = null
        detailsCallBack = null
        super.onDestroyView()
    }


}
