/*
 * Shows a user's photos in a staggered grid through a ListAdapter that uses
 * MyPhotoResponseDiffCallback to work out list changes. onBindViewHolder passes each photo to the
 * holder together with its position and the total count. The holder works out a square cell size
 * from the screen width and that count, then loads the image. When there are exactly five photos,
 * the adapter also makes the first one span the full row. A click on any cell reports the holder's
 * layout position to the callback given to the constructor.
 */
package com.qk.bsl.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.cydadex.mvvm.base.BaseApplication
import com.qk.bsl.R
import com.qk.bsl.mvvm.model.pojo.response.PhotoResponse

import org.jetbrains.anko.sdk27.coroutines.onClick

import unnamed.DensityUtils
import unnamed.DeviceUtils
import unnamed.ImageBindingAdapter

class OtherDetailsAlbumAdapter(private val onClick : Function1<Int, Unit>)
    : ListAdapter<PhotoResponse, OtherDetailsAlbumAdapter.ViewHolder>(MyPhotoResponseDiffCallback) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), position, itemCount)
        // With five photos the first one spans the whole row
        if (position==0&&itemCount==5){
            // The cast here throws unless the grid uses StaggeredGridLayoutManager. The else
            // branch clears the flag because holders are recycled and could otherwise keep full
            // span from an earlier bind.
            val params = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            params.isFullSpan = true
        } else {
            (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_viewpager_photo_album, parent, false)
        return ViewHolder(view, onClick)
    }

    class ViewHolder(itemView: View, private val onClick : Function1<Int, Unit>): RecyclerView.ViewHolder(itemView) {
        private var photoResponse: PhotoResponse? = null
        private val photoView: ImageView = itemView.findViewById(R.id.iv_item_viewpager_photo_album)!!
        private val photoLayout: RelativeLayout = itemView.findViewById(R.id.relative_layout_item_viewpager_photo_album)!!

        init {
            itemView.onClick {
                // layoutPosition is read when the click happens, so it gives the cell's current
                // place in the layout.
                onClick(layoutPosition)
            }
        }

        fun bind(photoResponse: PhotoResponse, position: Int, size:Int) {
            this.photoResponse = photoResponse

            val screenWidth = DeviceUtils.getScreenWidth(BaseApplication.getInstance())

            // Side length of a photo depends on how many photos are shown
            var imgWidth = 0

            // Any other count, such as 0 or 6, leaves imgWidth at 0, and the cell is then only the
            // 12dp of padding.
            when (size) {
                1,2,4->{
                    // Two photos fit per row. For example, if the screen is 1080px and dp2px(80f)
                    // gives 240px, each image is (1080 - 240) / 2 = 420px wide.
                    imgWidth = (screenWidth - DensityUtils.dp2px(56f + 6f*4))/2
                }
                3->{
                    // Three photos fit per row, and 56dp plus 6dp per photo (74dp in all) is taken
                    // from the screen width first.
                    imgWidth = (screenWidth - DensityUtils.dp2px(56f + 6f*size)) / size
                }
                5->{
                    // Four photos fit per row after 104dp is removed. The first photo spans two
                    // cell widths plus the 12dp gap between them.
                    imgWidth = (screenWidth - DensityUtils.dp2px(56f + 6f*8))/4
                    if (position==0){
                        imgWidth = imgWidth * 2 + DensityUtils.dp2px(6f*2)
                    }
                }
            }


            val layoutParams = photoLayout.layoutParams
            // The outer layout adds 6dp on each side of the image, so each cell is a square of
            // imgWidth plus 12dp.
            layoutParams.width = imgWidth + DensityUtils.dp2px(6f*2)
            layoutParams.height = imgWidth + DensityUtils.dp2px(6f*2)
            photoLayout.layoutParams = layoutParams

            // imgWidth is passed on as the target size of the rounded image, and the placeholder
            // drawable is used as the fallback image.
            ImageBindingAdapter.setRoundedRectangleImage(
                photoView,
                this.photoResponse!!.imageUrl,
                R.drawable.placeholder,
                0,
                imgWidth,
                true
            )
        }
    }

}
