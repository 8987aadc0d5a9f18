/*
 * Item model for one tile in the image upload grid. Its observable fields feed data binding, and
 * the constructor url sets the shown image. Delete and click hand this item back to the parent
 * ReportViewModel.
 */
package unnamed

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.cydadex.mvvm.base.BaseApplication
import com.qk.bsl.R
import com.qk.bsl.mvvm.viewmodel.ReportViewModel

/**
 * 上传图片，图片Item
 */

class ImageItemViewModel(viewModel: ReportViewModel,imageUrl : String) : ItemViewModelBase<ReportViewModel>(viewModel) {

    val userPortraitPlaceHolder = ObservableInt(R.drawable.place_hold_head_grey)//未设置头像前的占位图
    val userPortrait = ObservableField<String>(DefaultImage.IMAGE_DETAULT_URL)//当前显示的头像
    /**
     * Fits three tiles per row after 30dp is taken from the screen width; for example, 1080px wide
     * at density 3 gives (1080 - 90) / 3 = 330px.
     */
    val sideLength = ObservableInt((DeviceUtils.getScreenWidth(BaseApplication.getInstance()) - DensityUtils.dp2px(30F)) / 3)//图片边长
    val ifCenterCrop = ObservableBoolean(true)//是否中心剪裁
    val ifShowDelete = ObservableBoolean(true)//是否显示删除

    init {
        userPortrait.set(imageUrl)
        // The "add" tile is the placeholder for adding an image, so it gets no delete button.
        ifShowDelete.set(imageUrl != "add")
    }

    //删除
    fun deleteItem() {
        viewModel.deleteItem(this)
    }
    //点击
    fun clickItem() {
        viewModel.clickImageItem(this)
    }
}
