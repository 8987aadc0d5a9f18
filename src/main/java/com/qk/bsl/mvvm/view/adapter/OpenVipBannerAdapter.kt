/*
 * Fills the slides of a banner carousel from banner entries. Each slide shows an image loaded with
 * Glide and cut to rounded corners, along with a title and a description. onCreateHolder inflates
 * the item layout and hands its ll_background child to BannerViewHolder. The holder looks up the
 * three views once, and onBindView then fills them each time a slide shows an entry.
 */
package com.qk.bsl.mvvm.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.qk.bsl.R
import com.qk.bsl.mvvm.model.pojo.BannerDataEntity
import com.youth.banner.adapter.BannerAdapter


class OpenVipBannerAdapter(list: MutableList<BannerDataEntity>?) : BannerAdapter<BannerDataEntity, OpenVipBannerAdapter.BannerViewHolder>(list) {

    override fun onBindView(holder: BannerViewHolder?, data: BannerDataEntity?, position: Int, size: Int) {
        // The RoundedCorners radius is in pixels, so the value 5 does not grow with screen
        // density.
        val options = RequestOptions.bitmapTransform(RoundedCorners(5))
        holder?.imageView?.let {
            Glide.with(it.context).load(data?.url)
                    .apply(options)
                    .into(it)
        }
        holder?.textViewTitle?.let {
            it.text = data?.title
        }
        holder?.textViewDesc?.let {
            it.text = data?.desc
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        // The holder's root is the LinearLayout inside the inflated layout, not the layout's own
        // root. The !! throws if that id is missing.
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_open_vip_banner, parent, false).findViewById<LinearLayout>(R.id.ll_background)!!
        return BannerViewHolder(view)
    }

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each lookup searches the ll_background view passed in, so these ids must sit beneath it.
         * Otherwise the !! throws when the holder is created.
         */
        var imageView: ImageView = view.findViewById(R.id.iv_photo_preview)!!
        var textViewTitle: TextView = view.findViewById(R.id.txv_title)!!
        var textViewDesc: TextView = view.findViewById(R.id.txv_desc)!!

    }
}
