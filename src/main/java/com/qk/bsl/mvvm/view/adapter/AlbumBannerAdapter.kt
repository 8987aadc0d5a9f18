/*
 * Feeds a banner with one page per AlbumEntity: the banner library calls onBindView for each page
 * it shows, and that page's image view loads the entity's url.
 */
package com.qk.bsl.mvvm.view.adapter

import com.qk.bsl.R
import com.qk.bsl.mvvm.model.pojo.AlbumEntity
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import unnamed.ImageBindingAdapter

/**
 * Banner pages of an organisation's album: one image per AlbumEntity url.
 */
class AlbumBannerAdapter(albums: List<AlbumEntity>) : BannerImageAdapter<AlbumEntity>(albums) {

    override fun onBindView(holder: BannerImageHolder, data: AlbumEntity, position: Int, size: Int) {
        ImageBindingAdapter.setRectangleImage(holder.imageView, data.url, R.drawable.placeholder, 0, false)
    }
}
