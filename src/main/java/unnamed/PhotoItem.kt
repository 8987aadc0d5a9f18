/*
 * Holds one photo of the album grid as bound fields and hands clicks to MyPhotosViewModel. The
 * image URL starts as the default and is replaced by the photo's own in init, and each side is the
 * screen width divided by 3 with integer division, so 1080 px and 1081 px both give 360.
 */
package unnamed

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.cydadex.mvvm.base.BaseApplication
import com.qk.bsl.R
import com.qk.bsl.mvvm.model.pojo.response.PhotoResponse
import com.qk.bsl.mvvm.viewmodel.MyPhotosViewModel

/**
 * 我的相册，照片Item
 */
class PhotoItem(viewModel: MyPhotosViewModel, photoResponse: PhotoResponse) : ItemViewModelBase<MyPhotosViewModel>(viewModel) {

    val myPhotoResponseObservable = ObservableField<PhotoResponse>()
    val userPortraitPlaceHolder = ObservableInt(R.drawable.placeholder)//加载前的占位图
    val userPortrait = ObservableField<String>(DefaultImage.IMAGE_DETAULT_URL)//当前显示的照片
    /**
     * The album is a three-column grid, so each square photo takes a third of the screen width.
     */
    val sideLength = ObservableInt(DeviceUtils.getScreenWidth(BaseApplication.getInstance()) / 3)//图片边长
    /**
     * Starts true so the square cell is filled by cropping; nothing in this class changes it.
     */
    val ifCenterCrop = ObservableBoolean(true)//是否中心剪裁

    init {
        myPhotoResponseObservable.set(photoResponse)
        userPortrait.set(photoResponse.imageUrl)
    }

    //点击
    fun clickItem() {
        // Passes this item itself, so the view model can read its response and bound fields.
        viewModel.clickItem(this)
    }
}
