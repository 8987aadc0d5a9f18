/*
 * Glide module registered through @GlideModule; its applyOptions runs the base setup, then builds
 * request options that cache all data on disk and carry a signature taken from the clock.
 */
package com.cydadex.mvvm.binding.viewadapter.image

import android.content.Context

import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey

@GlideModule
class CustomAppGlideMoudle : AppGlideModule(){

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        super.applyOptions(context, builder)

        // toShort keeps only the low 16 bits of the millisecond clock, so the signature value
        // wraps around.
        var options= RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .signature(ObjectKey(System.currentTimeMillis().toShort()))
    }

}
