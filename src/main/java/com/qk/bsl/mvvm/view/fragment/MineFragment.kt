/*
 * Shows the profile screen and lets the user replace the portrait. When the view model sets
 * ifShowModifyPortrait, the fragment opens a single-image gallery picker with cropping. It uploads
 * the cropped file through FileUploader on an IO thread while an uploading dialog is shown, then
 * passes the returned URL to setNewPortrait. The flag acts as a one-shot request that this
 * fragment clears after handling.
 */
package com.qk.bsl.mvvm.view.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.Observable
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.cydadex.mvvm.base.BaseFragment
import com.qk.bsl.R
import com.qk.bsl.databinding.FragmentMineBinding
import com.qk.bsl.mvvm.viewmodel.MineFragmentViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import unnamed.FileUploader
import unnamed.GlideEngineFactory
import unnamed.ImageCropEngine
import unnamed.Logger
import unnamed.UploadCallback

class MineFragment : BaseFragment<FragmentMineBinding, MineFragmentViewModel>() {
	override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
		return R.layout.fragment_mine
	}

	override fun initVariableId(): Int {
		// 数据绑定变量 id
		return 1
	}

	override fun initViewObservable() {
		super.initViewObservable()

		// 显示修改头像
		viewModel.ifShowModifyPortrait.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
			override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
				// The fragment acts only on true and then sets false, so the same request can fire
				// again later. The set(false) enters this callback again, but get() is then false,
				// so the picker does not open twice.
				if (viewModel.ifShowModifyPortrait.get()) {
					// 弹框选择 修改头像
					showModifyPortrait()
					viewModel.ifShowModifyPortrait.set(false)
				}
			}
		})
	}

	private fun showModifyPortrait() {
		// 进入相册
		PictureSelector.create(this)
				.openGallery(SelectMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
				.setImageEngine(GlideEngineFactory.createGlideEngine())// 外部传入图片加载引擎，必传项
				.setSelectionMode(SelectModeConfig.SINGLE)
				.isDirectReturnSingle(true)
				.setCropEngine(ImageCropEngine(requireActivity()))
				.forResult(object : OnResultCallbackListener<LocalMedia> {
					@SuppressLint("CheckResult")
					override fun onResult(result: ArrayList<LocalMedia>?) {
						// cutPath is the cropped file's path. When the result or that path is
						// null, the method returns before any dialog is shown, so nothing is left
						// to dismiss.
						val sourcePath = result?.get(0)?.cutPath ?: return
						showDialog(getString(R.string.uploading))
						// subscribeOn(Schedulers.io()) runs the upload call off the main thread.
						// observeOn brings the error and completion handlers back to the main
						// thread, where the dialog is dismissed.
						io.reactivex.Observable.fromCallable {
							FileUploader.uploadFile("portrait", sourcePath, object : UploadCallback{
								override fun onProgress(progress: Int) {
								}

								// A failure reported by the uploader is logged and closes the
								// dialog here, apart from the Rx error path.
								override fun onFail(reason: String) {
									Logger.i(reason)
									dismissDialog()
								}

								// Success only hands the URL to the view model; this callback does
								// not close the dialog itself.
								override fun onSuccess(url: String) {
									viewModel.setNewPortrait(url)
								}
							})

							// RxJava does not accept a null item from fromCallable, so Unit is
							// returned once the upload call comes back.
							Unit
						}.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(
								Consumer<Unit> {
								},
								Consumer<Throwable> {
									// An exception thrown by the upload call ends up here. It is
									// logged and the dialog is closed, because the completion
									// handler will not run.
									Logger.e(it)
									dismissDialog()
								},
								{
									dismissDialog()
								}
						)

                    }

                    // Cancelling the picker needs no cleanup, because the dialog is shown only
                    // after a result arrives.
                    override fun onCancel() {
                    }
                })
    }

    companion object {
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }
}
