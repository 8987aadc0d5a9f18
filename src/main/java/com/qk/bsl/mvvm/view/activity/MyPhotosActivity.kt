/*
 * Shows the user's photo album and handles full-screen preview, delete and single-image upload.
 * initData sets the title, loads the album and creates the preview style. Click flags in the view
 * model open the preview or the picker and are then reset. LiveData signals close the
 * pull-to-refresh and load-more states. A picked image is uploaded with FileUploader under a
 * loading dialog, and the returned URL is handed to the view model.
 */
package com.qk.bsl.mvvm.view.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.databinding.Observable
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.qk.bsl.BR
import com.qk.bsl.R
import com.qk.bsl.databinding.ActivityMyPhotosBinding
import com.qk.bsl.mvvm.view.activity.base.BaseActivity
import com.qk.bsl.mvvm.viewmodel.MyPhotosViewModel
import io.reactivex.Observable as RxObservable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import unnamed.FileUploader
import unnamed.GlideEngineFactory
import unnamed.Logger
import unnamed.UploadCallback

class MyPhotosActivity :
    BaseActivity<ActivityMyPhotosBinding, MyPhotosViewModel>() {

    /**
     * Used by the preview in goToDetails, so initData must have created it before a details click.
     */
    private var selectorStyle: PictureSelectorStyle? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_my_photos
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        viewModel.title.set(getString(R.string.photos))
        viewModel.getAlbumList()
        initSelectStyle()
    }

    private fun initSelectStyle() {
        selectorStyle = PictureSelectorStyle()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.ifClickDetails.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                if (viewModel.ifClickDetails.get()) {
                    goToDetails()
                }
                viewModel.ifClickDetails.set(false)
            }
        })

        viewModel.ifClickAdd.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                if (viewModel.ifClickAdd.get()) {
                    addNewPhoto()
                }
                viewModel.ifClickAdd.set(false)
            }
        })

        // Posting false clears the signal so LiveData does not deliver a stale true again to a new
        // observer. The false arrives later and is ignored by the if.
        viewModel.uc.finishRefreshing.observe(this, {
            if (it) {
                viewModel.uc.finishRefreshing.postValue(false)
                binding.refreshLayout.finishRefreshing()
            }
        })

        viewModel.uc.finishLoadMore.observe(this, {
            if (it) {
                viewModel.uc.finishLoadMore.postValue(false)
                binding.refreshLayout.finishLoadmore()
            }
        })
    }

    /**
     * An empty album opens nothing. Each item's image URL becomes a LocalMedia path, in the same
     * order as observableList, so a preview position matches a view model index.
     */
    fun goToDetails() {
        if (viewModel.observableList.size > 0) {
            val selectList: ArrayList<LocalMedia> = ArrayList()
            viewModel.observableList.forEach {
                val localMedia = LocalMedia()
                localMedia.path = it.myPhotoResponseObservable.get()!!.imageUrl
                selectList.add(localMedia)
            }
            PictureSelector.create(this)
                .openPreview()
                .setImageEngine(GlideEngineFactory.createGlideEngine())
                .setSelectorUIStyle(selectorStyle)
                .setLanguage(-1)
                .isPreviewFullScreenMode(true)
                .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                    override fun onPreviewDelete(position: Int) {
                        // The position is the preview's index in selectList, which lines up with
                        // the view model's list.
                        viewModel.deletePhoto(position)
                    }

                    override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
                        return false
                    }
                }).startActivityPreview(
                    viewModel.currentSelectIndex.get(), true,
                    selectList
                )
        }

    }

    /**
     * The picker returns one image directly after it is picked, so only the first result is used.
     */
    private fun addNewPhoto() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngineFactory.createGlideEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .isPreviewImage(true)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                @SuppressLint("CheckResult")
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    Logger.i(result.toString())
                    val resultPath: String? = result?.get(0)?.realPath
                    // Leaves before the dialog is shown, so a missing path needs no dismissal.
                    if (resultPath == null) {
                        return
                    }
                    showDialog(getString(R.string.uploading))
                    // uploadFile runs inside fromCallable on the io scheduler; the callable
                    // returns Unit right after starting the upload.
                    RxObservable.fromCallable {
                        FileUploader.uploadFile("portrait", resultPath, object : UploadCallback{
                            // A failure reported by the uploader logs the reason and closes the
                            // dialog.
                            override fun onFail(reason: String) {
                                Logger.i(reason)
                                dismissDialog()
                            }

                            override fun onSuccess(url: String) {
                                // A successful upload hands the remote URL to the view model.
                                viewModel.addNewPhoto(url)
                            }

                            override fun onProgress(percent: Int) {
                            }
                        })
                        Unit
                    }.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(
                            Consumer {
                            },
                            Consumer<Throwable> {
                                Logger.e(it)
                                dismissDialog()
                            },
                            {
                                // Completion comes as soon as the callable returns, which is
                                // separate from the uploader callbacks above.
                                dismissDialog()
                            }
                        )
                }

                override fun onCancel() {
                    Logger.i("Cancel()")
                }
            })
    }
}
